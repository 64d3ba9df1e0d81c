/* Stand-in (UI toolkit): path step under the icon builder's name: line to (x, y). */
package unnamed;

import android.graphics.Path;

public final class LineTo extends PathSegment {
    private final LineSegment step;

    public LineTo(float x, float y) {
        step = new LineSegment(x, y);
    }

    @Override
    void addTo(Path path, float[] at) {
        step.addTo(path, at);
    }
}
