/* Stand-in (UI toolkit): path step under the icon builder's name: line to (x, y). */
package unnamed;

public final class LineTo extends LineSegment {
    public LineTo(float x, float y) {
        super(x, y);
    }
}
