/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message. None of them returns normally, so the Void result of failIllegalState can stand in a
 * return expression.
 */
package unnamed;

public abstract class ExceptionsKt {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
