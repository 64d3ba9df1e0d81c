/* Stand-in (UI toolkit): builds an ImageVector from groups and paths (another dialect's names for VectorBuilder). */
package unnamed;

import java.util.List;

public final class ImageVectorBuilder {
    private final VectorBuilder builder;

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        builder = new VectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public void addGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, Object clip) {
        builder.addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clip);
    }

    /**
     * The fill argument is not passed on (null takes its place), unlike the toolkit, whose path
     * builder paints the path with the given fill.
     */
    public static void addPath(ImageVectorBuilder builder, List segments, int fillType, SolidColor fill, float fillAlpha, Object stroke, float strokeAlpha, float strokeWidth, int cap, int defaults) {
        VectorBuilder.applyPaths(builder.builder, segments, fillType, null, fillAlpha, stroke, strokeAlpha, strokeWidth, cap, defaults);
    }

    public void finishGroups() {
        builder.finish();
    }

    public ImageVector build() {
        return new ImageVector(builder.build());
    }
}
