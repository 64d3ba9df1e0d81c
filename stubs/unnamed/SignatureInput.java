/* Stand-in (UI toolkit): the scope handed to a keyboard action. */
package unnamed;

public final class SignatureInput {
    static final SignatureInput INSTANCE = new SignatureInput();
}
