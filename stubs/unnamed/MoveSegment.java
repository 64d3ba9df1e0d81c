/* Stand-in (UI toolkit): path step: move to (x, y). */
package unnamed;

import android.graphics.Path;

public class MoveSegment extends PathSegment {
    private final float x, y;

    public MoveSegment(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    void addTo(Path path, float[] at) {
        path.moveTo(x, y);
        at[0] = x;
        at[1] = y;
    }
}
