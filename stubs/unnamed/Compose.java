/* Stand-in (UI toolkit): Box (a card), TextField, padding, spring and the activity-result launcher. */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * TextField builds a plain EditText that ignores enabled, readOnly, maxLines, minLines, keyboard
 * options, colour, label and size, so a disabled or read-only field stays editable, unlike the
 * toolkit's. spring returns a default SpringSpec whatever damping and stiffness it is given.
 */
public final class Compose {
    private Compose() {
    }

    /** A card: its content stacked in a rounded surface (the name misdescribes it). */
    public static void Box(Modifier modifier, SlotLambda content, Composer2 composer, int changed, int defaults) {
        Mods card = Mods.with(modifier).padding(0f, 0f, 0f, 0f);
        card.background = Ui.colors(composer).slot(17);
        card.corner = 16f;
        Ui.column(composer, card, () -> content.invoke(AnyScope.INSTANCE, composer, 0));
    }

    public static void TextField(String value, Callback onValueChange, Modifier modifier, long color, Object label, float size, String placeholder,
            boolean enabled, boolean readOnly, Object leading, KeyboardOptions options, KeyboardActions actions, boolean singleLine, int maxLines,
            int minLines, Object a, Object b, Object c, Composer2 composer, int changed) {
        EditText edit = new EditText(composer.context);
        edit.setText(value);
        edit.setHint(placeholder);
        edit.setSingleLine(singleLine);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChange.invoke(s.toString());
            }
        });
        edit.setOnEditorActionListener((v, id, event) -> {
            if (id == EditorInfo.IME_ACTION_DONE && actions != null && actions.onDone != null) actions.onDone.invoke(SignatureInput.INSTANCE);
            return false;
        });
        composer.emit(edit, modifier);
    }

    public static Mods paddingSides(Modifier modifier, float left, float top, float right, float bottom, int defaults) {
        return Mods.with(modifier).padding(left, top, right, bottom);
    }

    public static Mods paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Mods.with(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static SpringSpec spring(float damping, float stiffness, Object threshold, int defaults) {
        return new SpringSpec();
    }

    /** The contract is started at once when launched; the result goes to onResult. */
    public static Launcher rememberLauncher(Object contract, Callback onResult, Composer2 composer) {
        return new Launcher(onResult);
    }
}
