package unnamed;

/** A confirmation the home page asks for (the home issue). */
public final class DialogRequest {

}
