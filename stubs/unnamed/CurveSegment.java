/* Stand-in (UI toolkit): path step: quadratic curve through control (x1, y1) to (x2, y2). */
package unnamed;

import android.graphics.Path;

public final class CurveSegment extends PathSegment {
    private final float x1, y1, x2, y2;

    public CurveSegment(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    void addTo(Path path, float[] at) {
        path.quadTo(x1, y1, x2, y2);
        at[0] = x2;
        at[1] = y2;
    }
}
