/*
 * Turns the animated offset into an eased, signed share of maxOffset, and returns 0 when range is
 * zero.
 */
package unnamed;

public final class OffsetFractionSupplier implements ComposableFunction0 {
   public Animatable offset;
   public float maxOffset;
   public Dp range;

   @Override
   public final Object invoke() {
      float fraction = 0.0f;
      if (this.range.getValue() == 0.0f) {
         return fraction;
      }
      fraction = ((Number)this.offset.getValue()).floatValue() / this.range.getValue();
      // The ratio is clamped to [-1, 1], so a value of 150 over a range of 100 yields maxOffset *
      // ease(1).
      fraction = fraction < -1.0f ? -1.0f : fraction > 1.0f ? 1.0f : fraction;
      return this.maxOffset * Math.signum(fraction) * MathUtils.INSTANCE.ease(Math.abs(fraction));
   }
}
