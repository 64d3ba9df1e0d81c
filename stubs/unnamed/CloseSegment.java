/* Stand-in (UI toolkit): path step: close the contour. */
package unnamed;

import android.graphics.Path;

public final class CloseSegment extends PathSegment {
    public static final CloseSegment INSTANCE = new CloseSegment();

    private CloseSegment() {
    }

    @Override
    void addTo(Path path, float[] at) {
        path.close();
    }
}
