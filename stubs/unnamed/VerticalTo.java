/* Stand-in (UI toolkit): path step under the icon builder's name: see VerticalSegment. */
package unnamed;

public final class VerticalTo extends VerticalSegment {
    public VerticalTo(float value) {
        super(value);
    }
}
