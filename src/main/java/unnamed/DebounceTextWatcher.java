/*
 * Turns edits into a single pending run of owner.l. onTextChanged marks owner.g, and
 * afterTextChanged, when owner.f is also set, clears g, sets h and reposts l on owner.a.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

public final class DebounceTextWatcher implements TextWatcher {
    public em0 owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        em0 em0Var = this.owner;
        if (em0Var.f && em0Var.g) {
            em0Var.g = false;
            em0Var.h = true;
            // Removing before posting keeps at most one queued l, so rapid edits collapse into one
            // run; while f is false, g stays true until a later edit arrives with f set.
            em0Var.a.removeCallbacks(em0Var.l);
            em0Var.a.post(em0Var.l);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.owner.g = true;
    }
}
