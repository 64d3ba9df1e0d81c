/*
 * Single-method interface whose get returns an ez0 and takes no arguments.
 */
package unnamed;

public interface ResultSource {
    ez0 get();
}
