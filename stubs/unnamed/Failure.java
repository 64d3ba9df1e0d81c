/* Stand-in (UI toolkit and Kotlin library, renamed): a failed result. */
package unnamed;

public final class Failure {
    public final Throwable exception;

    Failure(Throwable exception) {
        this.exception = exception;
    }
}
