/* Stand-in (UI toolkit): path step under the icon builder's name: move to (x, y). */
package unnamed;

public final class MoveTo extends MoveSegment {
    public MoveTo(float x, float y) {
        super(x, y);
    }
}
