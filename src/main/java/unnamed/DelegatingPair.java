/*
 * Plain node that pairs the next Link with a ClickAction delegate.
 */
package unnamed;

public final class DelegatingPair implements Link {
    public Link next;
    public ClickAction delegate;
}
