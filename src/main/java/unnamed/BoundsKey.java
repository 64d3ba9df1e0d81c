/*
 * Wraps a Bounds value as a map key whose equality and hash come only from the bounds, and eagerly
 * builds a Shape filled from those bounds.
 */
package unnamed;

public final class BoundsKey extends Equality {
    public final Bounds bounds;
    public final Shape shape;

    public BoundsKey(Bounds bounds) {
        this.bounds = bounds;
        if (!Composer.isEmpty(bounds)) {
            this.shape = ShapeFactory.create();
            Shape.fill(this.shape, bounds);
        } else {
            // Empty bounds get no Shape, so callers must check shape for null before using it.
            this.shape = null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof BoundsKey otherBounds && this.bounds.equals(otherBounds.bounds);
    }

    @Override
    public int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public Rect toRect() {
        return new Rect(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }
}
