/*
 * Static helpers for pointer-input modifiers: an empty pointer-event constant, a factory for an
 * unkeyed input element, and a helper that chains a keyed one onto an existing modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputKt {
    public static final PointerEventData emptyPointerInput = new PointerEventData(EmptyItems.DEFAULT, null);

    public static final SuspendPointerInputElement pointerInput(PointerInputEventHandler pointerInputEventHandler) {
        return new SuspendPointerInputElement(null, null, pointerInputEventHandler);
    }

    public static final Modifier pointerInputWithKey(Modifier modifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new KeyedPointerInput(obj, null, pointerInputEventHandler, 6));
    }
}
