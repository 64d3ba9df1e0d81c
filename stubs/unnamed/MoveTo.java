/* Stand-in (UI toolkit): path step under the icon builder's name: move to (x, y). */
package unnamed;

import android.graphics.Path;

public final class MoveTo extends PathSegment {
    private final MoveSegment step;

    public MoveTo(float x, float y) {
        step = new MoveSegment(x, y);
    }

    @Override
    void addTo(Path path, float[] at) {
        step.addTo(path, at);
    }
}
