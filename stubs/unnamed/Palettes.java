/* Stand-in (UI toolkit): the colour wheel of the home header and its palettes (three lists of colours each). */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public final class Palettes {
    public static final List lightPalette = Arrays.asList(colors(0xFF7FA7F5, 0xFFF5A97F, 0xFF9FE0B0), colors(0xFFB69CF2, 0xFF7FD3F5, 0xFFF5E17F),
            colors(0xFFF58FB4, 0xFF8FF5D6, 0xFFA3B4F5));
    public static final List darkPalette = Arrays.asList(colors(0xFF2F4F8F, 0xFF8F4F2F, 0xFF2F7F4F), colors(0xFF4F3F8F, 0xFF2F6F8F, 0xFF8F7F2F),
            colors(0xFF8F2F5F, 0xFF2F8F6F, 0xFF3F4F8F));

    private Palettes() {
    }

    private static List colors(int... argb) {
        ColorItem[] out = new ColorItem[argb.length];
        for (int i = 0; i < argb.length; i++) out[i] = ColorItem.box(Colors.of(argb[i]));
        return Arrays.asList(out);
    }

    /** Overlapping discs in the given colours, turned by the phase (the view's tag). */
    public static void colorWheel(float phase, List colors, Modifier modifier, Composer2 composer, int changed) {
        View wheel = new View(composer.context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                float r = Math.min(getWidth(), getHeight()) / 3f;
                for (int i = 0; i < colors.size(); i++) {
                    double angle = Math.toRadians(phase * 7.5 + i * 360.0 / colors.size());
                    paint.setColor(Colors.argb(ColorItem.convert(((ColorItem) colors.get(i)).value, new ColorSpace(0))));
                    paint.setAlpha(150);
                    canvas.drawCircle(getWidth() / 2f + (float) Math.cos(angle) * r / 2, getHeight() / 2f + (float) Math.sin(angle) * r / 2, r, paint);
                }
            }
        };
        wheel.setTag(phase);
        composer.emit(wheel, modifier);
    }
}
