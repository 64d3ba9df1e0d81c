/* Stand-in (UI toolkit): the composer under another dialect's name; Composer2 is the one every pass runs with. */
package unnamed;

public abstract class Composer {
    public abstract boolean changed(Object value);

    public abstract boolean shouldExecute(int force, boolean changed);

    public abstract void startReplaceableGroup(int key);

    public abstract void endReplaceableGroup(boolean node);

    public abstract void skipToGroupEnd();

    public abstract Object consume(Object local);
}
