package unnamed;

/** The restart block of showAppGroup (its arguments). */
public final class AppGroupRecompose {
    public final int kind;
    public String title;
    public String packageName;
    public AppRepository repository;
    public boolean checked;
    public Callback onClick;

    public AppGroupRecompose(int kind) {
        this.kind = kind;
    }
}
