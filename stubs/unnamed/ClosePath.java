/* Stand-in (UI toolkit): path step under the icon builder's name: close the contour. */
package unnamed;

import android.graphics.Path;

public final class ClosePath extends PathSegment {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
    }

    @Override
    void addTo(Path path, float[] at) {
        path.close();
    }
}
