/*
 * Implements ReleaseCallback with an empty onRelease, so a release has no effect.
 */
package unnamed;

public final class NoOpCallback implements ReleaseCallback {
   @Override
   public final void onRelease() {
   }
}
