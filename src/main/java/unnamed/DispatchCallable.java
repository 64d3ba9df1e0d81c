/*
 * A single callable whose work is chosen by kind: 0 to 15, with any other value falling to the
 * default branch. Each branch casts target to a different type, so target must be set to the
 * matching object before call, or the cast fails. The branches save state into a Bundle, post
 * tasks, drain or dirty hash-table slots, send a PendingIntent, or return system objects. Most
 * branches that only cause side effects return UnitResult.INSTANCE.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import io.github.hyperisland.XposedPrefsSyncApp;
import io.github.hyperisland.compose.service.UpdateDownloadService;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class DispatchCallable implements Disposable {
    public final int kind;
    public Object target;

    public DispatchCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ShaderNode saver = ((Session) this.target).saver;
                // With no saver, or when saving writes nothing, the result is null rather than an
                // empty Bundle.
                if (saver == null) {
                    return null;
                }
                Bundle bundle = BundleUtils.of(Arrays.copyOf(new KeyValue[0], 0));
                saver.save(bundle);
                if (!bundle.isEmpty()) {
                    return bundle;
                }
                return null;
            case 1:
                Controller controller = (Controller) this.target;
                TaskQueue dispatcher = controller.getDispatcher();
                Task task = new Task(0);
                task.target = controller;
                // The fence orders the store to task.target before the task is handed to the
                // dispatcher, so the task is not published without its target.
                VarHandle.storeStoreFence();
                dispatcher.post(task);
                return UnitResult.INSTANCE;
            case 2:
                Node node = (Node) this.target;
                // The source found under Keys.key is cached on the node. current becomes that
                // source's value, or null when no source is found.
                node.source = (ResultSource) NodeUtils.find(node, Keys.key);
                ResultSource resultSource = node.source;
                node.current = resultSource != null ? resultSource.get() : null;
                return UnitResult.INSTANCE;
            case 3:
                NavigationHandler.navigate((NavigationHandler) this.target);
                return Boolean.TRUE;
            case 4:
                return (ViewParent) this.target;
            case 5:
                Measured measured = (Measured) this.target;
                ValueHolder lazy = measured.lazy;
                // Returns null when the packed dimension equals the constant shown or is empty;
                // otherwise it measures that packed value.
                if (((Dimension) lazy.getValue()).packed == 9205357640488583168L || Dimension.isEmpty(((Dimension) lazy.getValue()).packed)) {
                    return null;
                }
                return measured.measurer.measure(((Dimension) lazy.getValue()).packed);
            case 6:
                Drainer drainer = (Drainer) this.target;
                // The buffer is processed only if no drain is already running. If one is, the loop
                // goes straight to the hasMore check and repeats until nothing more is pending.
                while (true) {
                    synchronized (drainer.lock) {
                        if (!drainer.draining) {
                            drainer.draining = true;
                            try {
                                ItemList buffer = drainer.buffer;
                                Object[] items = buffer.items;
                                int count = buffer.count;
                                for (int index = 0; index < count; index++) {
                                    Entry entry = (Entry) items[index];
                                    Table table = entry.table;
                                    Callback callback = entry.callback;
                                    Object[] keys = table.keys;
                                    long[] control = table.control;
                                    int lastWord = control.length - 2;
                                    // visit every occupied slot, reading eight control bytes per word
                                    if (lastWord >= 0) {
                                        int wordIndex = 0;
                                        while (true) {
                                            long word = control[wordIndex];
                                            // A word whose masked bits equal the mask constant is
                                            // skipped without scanning its bytes.
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // Gives 8 for every word except the last, which
                                                // gives 7. With control.length 4, lastWord is 2, so
                                                // words 0 and 1 read 8 bytes and word 2 reads 7.
                                                int slotCount = 8 - ((~(wordIndex - lastWord)) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // A control byte below 128 marks an occupied slot.
                                                    // The key index is wordIndex·8 + slot, so word 1,
                                                    // slot 3 reads key 11.
                                                    if ((word & 255) < 128) {
                                                        callback.onRemoved(keys[(wordIndex << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (wordIndex == lastWord) {
                                                break;
                                            }
                                            wordIndex++;
                                        }
                                    }
                                    // The table is cleared only after onRemoved has run for every
                                    // occupied key in it.
                                    table.clear();
                                }
                            } finally {
                                // The flag is reset in finally, so a throwing callback does not
                                // leave later drains locked out.
                                drainer.draining = false;
                            }
                        }
                    }
                    if (!drainer.hasMore()) {
                        return UnitResult.INSTANCE;
                    }
                }
            case 7:
                Group group = ((GroupSource) this.target).get();
                Item item = group.item;
                int size = ((ItemList) ((Holder) item.getOwner()).value).count;
                // Slots are dirtied only when the item's current list size differs from the count
                // the group expects.
                if (group.expectedCount != size) {
                    Slots slots = group.slots;
                    Object[] values = slots.values;
                    long[] slotControl = slots.control;
                    int lastWord = slotControl.length - 2;
                    // mark every occupied slot dirty
                    if (lastWord >= 0) {
                        int wordIndex = 0;
                        while (true) {
                            long word = slotControl[wordIndex];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(wordIndex - lastWord)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 255) < 128) {
                                        ((Slot) values[(wordIndex << 3) + slot]).dirty = true;
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (wordIndex == lastWord) {
                                break;
                            }
                            wordIndex++;
                        }
                    }
                    // With a pending update, the item is refreshed only if its state is not
                    // already dirty. With none, it is invalidated only if it is no longer valid.
                    if (item.pending != null) {
                        if (!item.state.dirty) {
                            Item.refresh(item, false, 7);
                        }
                    } else if (!item.isValid()) {
                        Item.invalidate(item, false, 7);
                    }
                }
                return UnitResult.INSTANCE;
            case 8:
                PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                try {
                    ActivityOptions options = ActivityOptions.makeBasic();
                    // The background activity start mode is set to 4 before the intent is sent.
                    options.setPendingIntentBackgroundActivityStartMode(4);
                    actionIntent.send(options.toBundle());
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled intent is logged instead of thrown, and the branch still returns
                    // UnitResult.INSTANCE.
                    Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                }
                return UnitResult.INSTANCE;
            case 9:
                ModifierNodeHost modifierNodeHost = (ModifierNodeHost) this.target;
                // The animation runs only while the host is attached; otherwise the branch returns
                // Absent.value.
                return modifierNodeHost.attached ? Animations.animate(modifierNodeHost) : Absent.value;
            case 10:
                ViewState viewState = (ViewState) this.target;
                // A new connection is made each call, with fullEditor set to false.
                return new BaseInputConnection(viewState.view, false);
            case 11:
                Owner owner = (Owner) this.target;
                // pending is cleared before the owner is reset and released.
                owner.pending = null;
                Resetter.reset(owner);
                NodeUtils.release(owner);
                Helpers.release(owner);
                return Boolean.TRUE;
            case 12:
                return (Wrapper) this.target;
            case 13:
                Signal signal = (Signal) this.target;
                // Writes the opposite of enabled into the signal.
                signal.signal.set(!signal.enabled);
                return UnitResult.INSTANCE;
            case 14:
                Object systemService = ((UpdateDownloadService) this.target).getSystemService("notification");
                // Throws if the notification service lookup returned null.
                systemService.getClass();
                return (NotificationManager) systemService;
            case 15:
                Output output = (Output) this.target;
                output.output.setValue(UnitResult.INSTANCE);
                return UnitResult.INSTANCE;
            default:
                // Opens the "FlutterSharedPreferences" file in mode 0, which is MODE_PRIVATE.
                return ((XposedPrefsSyncApp) this.target).getSharedPreferences("FlutterSharedPreferences", 0);
        }
    }
}
