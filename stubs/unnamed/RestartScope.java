/* Stand-in (UI toolkit): the restart scope a group returns; the stand-in re-runs whole screens, so the blocks are kept only. */
package unnamed;

public class RestartScope {
    public Object updateScope;
}
