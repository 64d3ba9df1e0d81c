/* Stand-in (UI toolkit): path step under the icon builder's name: see HorizontalSegment. */
package unnamed;

import android.graphics.Path;

public final class HorizontalTo extends PathSegment {
    private final HorizontalSegment step;

    public HorizontalTo(float value) {
        step = new HorizontalSegment(value);
    }

    @Override
    void addTo(Path path, float[] at) {
        step.addTo(path, at);
    }
}
