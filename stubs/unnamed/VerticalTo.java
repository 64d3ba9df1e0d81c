/* Stand-in (UI toolkit): path step under the icon builder's name: see VerticalSegment. */
package unnamed;

import android.graphics.Path;

public final class VerticalTo extends PathSegment {
    private final VerticalSegment step;

    public VerticalTo(float value) {
        step = new VerticalSegment(value);
    }

    @Override
    void addTo(Path path, float[] at) {
        step.addTo(path, at);
    }
}
