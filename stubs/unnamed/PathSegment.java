/* Stand-in (UI toolkit): one step of a vector path; at holds the current point. */
package unnamed;

import android.graphics.Path;

public abstract class PathSegment {
    abstract void addTo(Path path, float[] at);
}
