package unnamed;

/** An app row's loaded data: the app's icon. */
public final class AppGroupData {
    public android.graphics.drawable.Drawable icon;
}
