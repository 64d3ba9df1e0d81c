/*
 * Stand-in: the composer under its obfuscated name (one of the toolkit's naming dialects); it is
 * the composer every pass runs with, so each dialect's casts hold.
 */
package unnamed;

public final class m50 extends Composer2 {
    m50(Composition composition) {
        super(composition);
    }

    public boolean N(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public Object K() {
        return rememberedValue();
    }

    public void f0(Object value) {
        updateRememberedValue(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changedInt(value);
    }

    public void V(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean node) {
        end(node);
    }
}
