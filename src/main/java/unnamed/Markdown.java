package unnamed;

/** Release notes' inline markup. */
public final class Markdown {
    private Markdown() {
    }

    /** Drops bold, italic and code marks and keeps a link's text: "**new** [cover](url)" gives "new cover". */
    public static String stripMarkup(String text) {
        return text.replaceAll("\\[([^\\]]*)\\]\\([^)]*\\)", "$1").replaceAll("\\*\\*|__|`", "");
    }
}
