/*
 * One callback class covering several cases chosen by kind, each using the long field timestamp
 * set before invoke. Case 0 builds a DragState from half the drawn width, a measured shape and a
 * FrameClock, then dispatches it. Case 2 runs a deferred callback and hands its result, or its
 * wrapped failure, to a listener. Case 3 dispatches a cursor event. Cases 1, 4 and the default
 * fill a surface using that long value and 126 as the last argument.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class InputActionHandler implements Callback {
    public long timestamp;
    public final int kind;

    public InputActionHandler(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int caseId = kind;
        UnitHolder result = UnitHolder.UNIT;
        long now = timestamp;
        switch (caseId) {
            case 0: {
                CachedDraw context = (CachedDraw) value;
                // The top 32 bits of the packed bounds hold the width as float bits; for example,
                // a width of 300f gives a halfWidth of 150f.
                float halfWidth = Float.intBitsToFloat((int) (context.bounds.packed() >> 32)) / 2f;
                ShapeData shape = CoroutineRunner.measure(context, halfWidth);
                FrameClock clock = new FrameClock(5, now);
                DragState state = new DragState(0);
                state.halfWidth = halfWidth;
                state.layout = shape;
                state.clock = clock;
                // The fence orders the three field writes above before the state object is handed
                // to dispatch.
                VarHandle.storeStoreFence();
                return context.dispatch(state);
            }
            case 1: {
                TouchEvent event = (TouchEvent) value;
                event.getClass();
                DrawSurface.fill(event, now, 0L, 0.0f, 0, 126);
                // The event is released after the fill, so it must not be used once this case
                // returns.
                event.release();
                return result;
            }
            case 2: {
                DeferredCall deferredCall = (DeferredCall) value;
                Callback handler = deferredCall.callback;
                // Nothing runs unless both the callback and the listener are present.
                if (handler != null) {
                    ResultListener listener = deferredCall.listener;
                    if (listener != null) {
                        Object outcome;
                        try {
                            // The long is autoboxed to Long when passed to the callback.
                            outcome = handler.invoke(now);
                        } catch (Throwable throwable) {
                            // A throwing callback does not escape; its error is wrapped and
                            // delivered to the listener like a normal outcome.
                            outcome = CoroutineUtils.wrapFailure(throwable);
                        }
                        listener.onResult(outcome);
                    }
                }
                return result;
            }
            case 3: {
                PropertyDispatcher dispatcher = (PropertyDispatcher) value;
                dispatcher.dispatch(SelectionKeys.CURSOR, new Event(CursorType.Cursor, now, Anchor.Middle, true));
                return result;
            }
            case 4: {
                DrawSurface drawSurface = (DrawSurface) value;
                drawSurface.getClass();
                DrawSurface.fill(drawSurface, now, 0L, 0.0f, 0, 126);
                return result;
            }
            // Behaves exactly like case 4 for any kind not listed above.
            default: {
                DrawSurface drawSurface = (DrawSurface) value;
                drawSurface.getClass();
                DrawSurface.fill(drawSurface, now, 0L, 0.0f, 0, 126);
                return result;
            }
        }
    }
}
