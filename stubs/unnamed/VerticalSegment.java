/* Stand-in (UI toolkit): path step: a line that keeps the second coordinate and moves the first to the value (the icon data lays it out so). */
package unnamed;

import android.graphics.Path;

public class VerticalSegment extends PathSegment {
    private final float value;

    public VerticalSegment(float value) {
        this.value = value;
    }

    @Override
    void addTo(Path path, float[] at) {
        at[0] = value;
        path.lineTo(at[0], at[1]);
    }
}
