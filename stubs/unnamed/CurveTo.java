/* Stand-in (UI toolkit): path step under the icon builder's name: curve through (x1, y1) to (x2, y2). */
package unnamed;

import android.graphics.Path;

public final class CurveTo extends PathSegment {
    private final CurveSegment step;

    public CurveTo(float x1, float y1, float x2, float y2) {
        step = new CurveSegment(x1, y1, x2, y2);
    }

    @Override
    void addTo(Path path, float[] at) {
        step.addTo(path, at);
    }
}
