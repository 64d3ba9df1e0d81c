/* Stand-in (UI toolkit): path step: a line that keeps the first coordinate and moves the second to the value (the icon data lays it out so). */
package unnamed;

import android.graphics.Path;

public class HorizontalSegment extends PathSegment {
    private final float value;

    public HorizontalSegment(float value) {
        this.value = value;
    }

    @Override
    void addTo(Path path, float[] at) {
        at[1] = value;
        path.lineTo(at[0], at[1]);
    }
}
