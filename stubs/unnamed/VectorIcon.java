/* Stand-in (UI toolkit): a vector icon: paths in a viewport, drawn as an Android Drawable in a tint. */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class VectorIcon implements SettingsIcon {
    final String name;
    final float width;
    final float viewportWidth;
    final float viewportHeight;
    final List<Path> paths = new ArrayList<>();

    VectorIcon(String name, float width, float viewportWidth, float viewportHeight) {
        this.name = name;
        this.width = width;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /**
     * Alpha and colour filters are ignored, and no intrinsic size is reported, so Android's
     * default of -1 applies even though the icon keeps a width.
     */
    Drawable drawable(int tint) {
        return new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                paint.setColor(tint);
                Matrix scale = new Matrix();
                scale.setScale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
                scale.postTranslate(getBounds().left, getBounds().top);
                Path out = new Path();
                for (Path path : paths) {
                    path.transform(scale, out);
                    canvas.drawPath(out, paint);
                }
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
