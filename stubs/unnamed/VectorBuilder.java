/* Stand-in (UI toolkit): builds a VectorIcon from groups (a transform) and path segments. */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;

public final class VectorBuilder {
    private final VectorIcon icon;
    private final Matrix group = new Matrix();

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        icon = new VectorIcon(name, width, viewportWidth, viewportHeight);
    }

    /** A group: rotation about the pivot, then scale, then translation. */
    public void addGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, Object clip) {
        // Resetting first makes a later group replace the earlier one rather than nest in it, and
        // clip is ignored; the toolkit composes nested groups.
        group.reset();
        group.postRotate(rotate, pivotX, pivotY);
        group.postScale(scaleX, scaleY, pivotX, pivotY);
        group.postTranslate(translationX, translationY);
    }

    public static void applyPaths(VectorBuilder builder, List segments, int fillType, AnimSpec fill, float fillAlpha, Object stroke, float strokeAlpha, float strokeWidth, int cap, int defaults) {
        Path path = new Path();
        float[] at = new float[2];
        for (Object segment : segments) ((PathSegment) segment).addTo(path, at);
        path.transform(builder.group);
        builder.icon.paths.add(path);
    }

    public void finish() {
        group.reset();
    }

    public VectorIcon build() {
        return icon;
    }
}
