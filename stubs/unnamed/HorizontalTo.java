/* Stand-in (UI toolkit): path step under the icon builder's name: see HorizontalSegment. */
package unnamed;

public final class HorizontalTo extends HorizontalSegment {
    public HorizontalTo(float value) {
        super(value);
    }
}
