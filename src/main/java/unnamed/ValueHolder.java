/*
 * A readable value that also exposes its current contents through getValue.
 */
package unnamed;

public interface ValueHolder extends ReadableValue {
    Object getValue();
}
