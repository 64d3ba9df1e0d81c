/* Stand-in (UI toolkit): path step: line to (x, y). */
package unnamed;

import android.graphics.Path;

public class LineSegment extends PathSegment {
    private final float x, y;

    public LineSegment(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    void addTo(Path path, float[] at) {
        path.lineTo(x, y);
        at[0] = x;
        at[1] = y;
    }
}
