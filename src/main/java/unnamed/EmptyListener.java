/*
 * Declares an Observer with no members of its own; its behavior comes entirely from Observer.
 */
package unnamed;

public final class EmptyListener implements Observer {
}
