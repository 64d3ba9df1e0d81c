/* Stand-in (UI toolkit): kit widgets: a slider, a chip group, an image, the dark-theme check and the info icon. */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class Widgets {
    private Widgets() {
    }

    public static void Slider(String label, Modifier modifier, float value, String valueText, FloatRange range, int steps, boolean dense, Callback onChange,
            Disposable onFinished, Composer2 composer, int changed, int defaults) {
        SettingRows.sliderRow(label, null, value, valueText, range, steps, dense, onChange, onFinished, composer, changed, defaults);
    }

    public static void ChipGroup(String title, String description, List labels, int selected, boolean dense, Object icon, Callback onSelect, Composer2 composer, int changed) {
        SettingRows.choiceRow(title, description, labels, selected, dense, icon, onSelect, composer, changed);
    }

    public static void Image(ImagePainter painter, String description, Modifier modifier, Object alignment, ImageView.ScaleType scale, float alpha,
            Object filter, Composer2 composer, int changed, int defaults) {
        // Alignment, alpha and filter are ignored in this stub.
        ImageView view = new ImageView(composer.context);
        view.setImageResource(painter.id);
        view.setContentDescription(description);
        if (scale != null) view.setScaleType(scale);
        composer.emit(view, modifier);
    }

    public static boolean isDarkTheme(Composer2 composer) {
        ColorPalette colors = Ui.colors(composer);
        // Guesses from surface brightness (an RGB sum under 384 means dark), whereas the toolkit's
        // dark-theme check reads the system night mode.
        int surface = colors.surface();
        return (android.graphics.Color.red(surface) + android.graphics.Color.green(surface) + android.graphics.Color.blue(surface)) < 384;
    }

    public static VectorIcon infoIcon() {
        return Icons.circle("Info");
    }
}
