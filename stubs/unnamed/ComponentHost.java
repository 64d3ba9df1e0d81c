/* Stand-in (UI toolkit): the activity base class the screens are hosted by. */
package unnamed;

import android.app.Activity;

public class ComponentHost extends Activity {
}
