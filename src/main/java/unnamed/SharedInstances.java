/*
 * Holds two shared instances: a ProvidableLocal built from Config(21) and a SharedRegistry.
 */
package unnamed;

public abstract class SharedInstances {
    public static final ProvidableLocal factory = new ProvidableLocal(new Config(21));
    public static final SharedRegistry registry = new SharedRegistry();
}
