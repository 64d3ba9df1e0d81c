/* Stand-in (UI toolkit): placeholder icons: one solid shape each (a chevron, a circle, a ring arrow, a square). */
package unnamed;

import java.util.Arrays;

final class Icons {
    private Icons() {
    }

    static VectorIcon of(String name, PathSegment... segments) {
        VectorBuilder builder = new VectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0);
        VectorBuilder.applyPaths(builder, Arrays.asList(segments), 0, new AnimSpec(Anim.easing), 1f, null, 0f, 0f, 0, 0);
        return builder.build();
    }

    static VectorIcon chevron() {
        return of("Chevron", new MoveSegment(9f, 5f), new LineSegment(16f, 12f), new LineSegment(9f, 19f), new LineSegment(7f, 17f),
                new LineSegment(12f, 12f), new LineSegment(7f, 7f), CloseSegment.INSTANCE);
    }

    static VectorIcon circle(String name) {
        return of(name, new MoveSegment(12f, 3f), new CurveSegment(21f, 3f, 21f, 12f), new CurveSegment(21f, 21f, 12f, 21f),
                new CurveSegment(3f, 21f, 3f, 12f), new CurveSegment(3f, 3f, 12f, 3f), CloseSegment.INSTANCE);
    }

    static VectorIcon square(String name) {
        return of(name, new MoveSegment(5f, 5f), new LineSegment(19f, 5f), new LineSegment(19f, 19f), new LineSegment(5f, 19f), CloseSegment.INSTANCE);
    }

    static VectorIcon restore() {
        return of("Restore", new MoveSegment(12f, 4f), new CurveSegment(20f, 4f, 20f, 12f), new CurveSegment(20f, 20f, 12f, 20f),
                new CurveSegment(4f, 20f, 4f, 12f), new LineSegment(7f, 12f), new CurveSegment(7f, 17f, 12f, 17f), new CurveSegment(17f, 17f, 17f, 12f),
                new CurveSegment(17f, 7f, 12f, 7f), new LineSegment(12f, 10f), new LineSegment(7f, 5.5f), new LineSegment(12f, 1f), CloseSegment.INSTANCE);
    }
}
