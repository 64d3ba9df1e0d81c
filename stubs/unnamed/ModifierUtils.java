/* Stand-in (UI toolkit): clip and layer modifiers, and the link handler. */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Mods clip(Modifier modifier, Shapes shape) {
        return Shapes.clip(modifier, shape);
    }

    public static Mods graphicsLayer(Modifier modifier, Callback block) {
        return DrawModifiers.graphicsLayer(modifier, block);
    }

    /** The link handler: applied to an address, opens it in a viewer activity. */
    public static Callback rememberHandler(Composer2 composer) {
        return new Callback() {
            @Override
            public Object apply(Object uri) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(uri)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                composer.context.startActivity(intent);
                return Unit.INSTANCE;
            }
        };
    }
}
