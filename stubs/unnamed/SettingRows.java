/* Stand-in (UI toolkit): settings rows: a switch row, a check row with an icon, a choice row (chips) and a slider row. */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.List;

public final class SettingRows {
    private SettingRows() {
    }

    /** Title and description with a switch; flipping it calls onChange with the new Boolean. */
    public static void switchRow(String title, String description, boolean checked, boolean dense, Object icon, q40 onChange, Composer2 composer, int changed) {
        Ui.row(composer, Ui.rowPadding(), () -> {
            Ui.titles(composer, title, description);
            Switch toggle = new Switch(composer.context);
            toggle.setChecked(checked);
            toggle.setOnCheckedChangeListener((v, on) -> onChange.invoke(on));
            composer.emit(toggle, null);
        });
    }

    /** A 40 dp icon (blank while null), title over description, and a check; checking it calls onChange with the new Boolean. */
    public static void checkRow(String title, String description, Drawable icon, boolean checked, q40 onChange, Composer2 composer, int changed) {
        Ui.row(composer, Ui.rowPadding(), () -> {
            ImageView image = new ImageView(composer.context);
            image.setImageDrawable(icon);
            composer.emit(image, new Mods().size(52f, 40f).padding(0f, 0f, 12f, 0f));
            Ui.titles(composer, title, description);
            CheckBox check = new CheckBox(composer.context);
            check.setChecked(checked);
            check.setOnCheckedChangeListener((v, on) -> onChange.invoke(on));
            composer.emit(check, null);
        });
    }

    /** Title and description over one chip per label; picking one calls onSelect with its index. */
    public static void choiceRow(String title, String description, List labels, int selected, boolean dense, Object icon, q40 onSelect, Composer2 composer, int changed) {
        Ui.column(composer, new Mods().fill(true, false), () -> {
            Ui.row(composer, Ui.rowPadding(), () -> Ui.titles(composer, title, description));
            Ui.chips(composer, labels, selected, onSelect);
        });
    }

    /** Title, value label and a slider; dragging calls onChange (Float), letting go onDone. */
    public static void sliderRow(String title, String description, float value, String valueLabel, FloatRange range, int steps, boolean dense, q40 onChange,
            Action0 onDone, Composer2 composer, int changed, int defaults) {
        Ui.column(composer, new Mods().fill(true, false), () -> {
            Ui.row(composer, Ui.rowPadding(), () -> {
                Ui.titles(composer, title, description);
                TextView label = Ui.text(composer, valueLabel, Ui.colors(composer).secondaryText(), 13f, false);
                composer.emit(label, null);
            });
            composer.emit(Ui.slider(composer, value, range.start, range.end, steps, onChange, onDone), new Mods().fill(true, false).padding(8f, 0f, 8f, 4f));
        });
    }
}
