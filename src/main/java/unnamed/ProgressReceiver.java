/*
 * Forwards progress broadcasts to the callback: -1 once extra_done is true, otherwise
 * extra_progress clamped to 0..100.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ProgressReceiver extends BroadcastReceiver {
  public final CounterState callback;

  public ProgressReceiver(CounterState callback) {
    this.callback = callback;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
    // A missing extra_progress defaults to -1, which coerceIn turns into 0 while not done.
    int progress = intent.getIntExtra("extra_progress", -1);
    // 完成时回传 -1，否则回传 0..100 的进度
    int percent = !intent.getBooleanExtra("extra_done", false) ? UiUtils.coerceIn(progress, 0, 100) : -1;
    callback.accept(percent);
  }
}
