/*
 * One callback class covering many cases chosen by kind, all working on the shared StateHolder
 * field. Most cases store the incoming value in the holder, some after checks or a conversion.
 * Others read the holder and call the Callback, Disposable or Anim stored there. Case 3 dispatches
 * a Dismiss action whose click handler keeps the same holder. The holder must be assigned before
 * invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * 状态更新回调处理 Lambda
 */
public final class StateUpdateHandler implements Callback {
    /**
     * Cases 4 to 7, 20, 21, 22 and the default expect this holder to already contain a Disposable,
     * Callback or Anim.
     */
    public StateHolder state;
    public final int kind;

    public StateUpdateHandler(int kind) {
       
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object value) {
        int caseId = kind;
        UnitHolder result = UnitHolder.UNIT;

        StateHolder holder = this.state;
        switch (caseId) {
            case 0: {
                // Cases 0, 1 and 18 do the same thing.
                holder.setValue((PlacedNode) value);
                return result;
            }
            case 1: {
                holder.setValue((PlacedNode) value);
                return result;
            }
            case 2: {
                ((String) value).getClass();
                holder.setValue((String) value);
                return result;
            }
            case 3: {
                PropertyDispatcher route = (PropertyDispatcher) value;
                route.getClass();
                // The OnClick of kind 8 keeps this holder, and the fence publishes that field
                // before the action is dispatched.
                OnClick click = new OnClick(8);
                click.state = holder;
                VarHandle.storeStoreFence();
                PropertyRef[] properties = Notifications.properties;
                route.dispatch(Events.dismissEvent, new LabeledAction("Dismiss", click));
                return result;
            }
            case 4: {
                Drag state = (Drag) value;
                // Disposes the holder's current value if there is one; a null value is skipped and
                // the holder is not cleared.
                Disposable current = (Disposable) holder.getValue();
                if (current != null) {
                    current.dispose();
                }

                return result;
            }
            case 5: {
                Float progress = (Float) value;
                progress.getClass();
                ((Callback) holder.getValue()).invoke(progress);
                return result;
            }
            case 6: {
                DrawSurface layer = (DrawSurface) value;
                layer.getClass();
                // The Anim's value is used as the fill's long argument.
                DrawSurface.fill(layer, ((Anim) holder.getValue()).value, 0L, 0.0f, 0, 126);
                return result;
            }
            case 7: {
                TouchEvent touchEvent = (TouchEvent) value;
                touchEvent.getClass();
                ((Callback) holder.getValue()).invoke(touchEvent);
                return result;
            }
            case 8: {
                PackedValue packed = (PackedValue) value;
                // Stores a new PackedValue built from the long inside the argument, not the
                // argument object itself.
                holder.setValue(PackedValue.copy(packed.value));
                return result;
            }
            case 9: {
                PlacedNode node = (PlacedNode) value;
                node.getClass();
                PlacedNode parent = node.parent();
                // Without a parent nothing is stored, so the holder keeps its previous bounds.
                if (parent != null) {
                    // The parent's offset packs x as float bits in the high half and y in the low
                    // half; both are truncated to ints, and the packed integer size is added.
                    // Example: offset (12.7, 40.2) with size 100x50 gives bounds (12, 40, 112,
                    // 90).
                    long offset = parent.getOffset(0L);
                    int top = (int) (offset & 0xffffffffL);
                    int left = (int) (offset >> 32);
                    int parentWidth = (int) (parent.getSize() >> 32);
                    int parentHeight = (int) (parent.getSize() & 0xffffffffL);
                    PixelRect bounds = new PixelRect((int) Float.intBitsToFloat(left),
                            (int) Float.intBitsToFloat(top),
                            (int) Float.intBitsToFloat(left) + parentWidth,
                            (int) Float.intBitsToFloat(top) + parentHeight);
                    holder.setValue(bounds);
                }

                return result;
            }
            case 10: {
                PlacedNode node = (PlacedNode) value;
                node.getClass();
                long offset = node.getOffset(0L);
                Drag drag = Drag.fromOffset(offset);
                holder.setValue(drag);
                return result;
            }
            case 11: {
                ((String) value).getClass();
                holder.setValue((String) value);
                return result;
            }
            case 12: {
                ((Boolean) value).booleanValue();
                holder.setValue((Boolean) value);
                return result;
            }
            case 13: {
                ((Float) value).floatValue();
                holder.setValue((Float) value);
                return result;
            }
            case 14: {
                ((Float) value).floatValue();
                holder.setValue((Float) value);
                return result;
            }
            case 15: {
                ((String) value).getClass();
                holder.setValue((String) value);
                return result;
            }
            case 16: {
                ((Boolean) value).booleanValue();
                holder.setValue((Boolean) value);
                return result;
            }
            case 17: {
                ((Boolean) value).getClass();
                holder.setValue((Boolean) value);
                return result;
            }
            case 18: {
                holder.setValue((PlacedNode) value);
                return result;
            }
            case 19: {
                String text = (String) value;
                text.getClass();
                // Accept only numeric input: digits, a leading minus and at most one decimal separator
                if (text.length() != 0) {
                    boolean sawDecimalSeparator = false;
                    boolean valid = true;
                    for (int index = 0; index < text.length(); index++) {
                        char ch = text.charAt(index);
                        // Examples: "-12.5" and "3,0" are stored, as is a lone "-" or ".";
                        // "1.2.3", "--1", "1-" and "1e5" are rejected, leaving the holder's old
                        // value in place.
                        boolean isSign = ch == '-' && index == 0;
                        boolean isSeparator = ch == '.' || ch == ',';
                        if (Character.isDigit(ch) || isSign) {
                            continue;
                        }

                        if (isSeparator && !sawDecimalSeparator) {
                            sawDecimalSeparator = true;
                            continue;
                        }

                        valid = false;
                        break;
                    }

                    if (!valid) {
                        return result;
                    }
                }

                holder.setValue(text);
                return result;
            }
            case 20: {
                Float progress = (Float) value;
                progress.getClass();
                // Unlike the other cases, this returns the callback's result as a float, boxed to
                // Float, instead of the unit value.
                return ((Number) ((Callback) holder.getValue()).invoke(progress)).floatValue();
            }
            case 21: {
                Flag flag = (Flag) value;
                flag.getClass();
                // Only a set flag calls the callback, and always with TRUE; an unset flag does
                // nothing.
                if (flag.isSet()) {
                    ((Callback) holder.getValue()).invoke(Boolean.TRUE);
                    return result;
                }

                return result;
            }
            // The default covers negative kinds and those above 22; case 22, written after it, is
            // still matched directly.
            default: {
                Drag dragTarget = (Drag) value;
                ((Callback) holder.getValue()).invoke(dragTarget);
                return result;
            }
            case 22: {
                Float progress = (Float) value;
                progress.getClass();
                ((Callback) holder.getValue()).invoke(progress);
                return result;
            }
        }
    }
}
