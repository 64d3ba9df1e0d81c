/* Stand-in (UI toolkit): the restart scope a group returns; the stand-in re-runs whole screens, so the blocks are kept only. */
package unnamed;

public final class RecomposeScope extends RestartScope {
    public Object block;
}
