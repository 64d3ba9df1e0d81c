package unnamed;

/** An app row's loaded data (the apps issue). */
public final class AppGroupData {

}
