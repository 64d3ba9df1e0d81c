/* Receives each media state change of the player the scene follows (OverlayStateListener). */
package unnamed;

public interface OverlayStateCallback {
    void onStateChanged(MediaSnapshot state);
}
