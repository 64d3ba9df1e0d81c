/*
 * a registers a new y21 observer under the w71 key in arguments slot 0, and returns with no effect
 * when manager.a is null. The observer holds that set and a qt0 over a 16-slot s50 array.
 * manager.i is created on first use and maps the key to the observer. An s50(observer, -1) is then
 * added to manager.e.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class RestartableSetNode extends sy0 {
    public static final RestartableSetNode DEFAULT = new RestartableSetNode(0, 1, 1);

    @Override
    public final void a(i50 arguments, sa applier, vi1 writer, x81 manager, ty0 context) {
        w71 key = (w71) arguments.d(0);
        Set set = manager.a;
        if (set == null) return;
        y21 observer = new y21();
        observer.d = set;
        observer.e = new qt0(new s50[16]);
        VarHandle.storeStoreFence();
        jt0 observers = manager.i;
        if (observers == null) {
            long[] emptyLongArray = yc1.a;
            observers = new jt0();
            manager.i = observers;
        }
        observers.l(key, observer);
        manager.e.b(new s50(observer, -1));
    }

    public RestartableSetNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
