/*
 * Loads diagnostics in the background and stores a non-null result in the shared reference. It
 * then builds a text report from the stored properties and events and copies it to the clipboard.
 * The signature routine refreshes only when the state differs from the stored preference.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * 在后台加载诊断数据并写入状态，再把诊断报告（属性与事件）复制到剪贴板，并用 Toast 提示结果。
 */
suspend fun copyDiagnosticReport(context: Context, ref: StateFlowRef) {
    val loaded: MonitorUtils? = CoroutineRunner.runWithContext(
        BackgroundDispatcher.instance,
        DiagnosticsLoadTask(context, null, 1),
    )
    // A null load leaves the earlier state in place, so the report may come from a previous load.
    if (loaded != null) {
        ref.value = loaded
    }
    // Reading back from the reference means either the new value or the earlier one drives the
    // report.
    val value = ref.value as MonitorUtils?
    var report: String? = null
    if (value != null) {
        val builder = StringBuilder("DalviLor \u8bca\u65ad\u62a5\u544a \u00b7 app 0.3.5 (15)\n\n")
        for ((key, entryValue) in value.properties) {
            builder.append(key + " = " + entryValue)
            builder.append('\n')
        }
        builder.append("\n\u4e8b\u4ef6\uff08\u65e7 \u2192 \u65b0\uff09\n")
        for (event in value.events) {
            builder.append(event)
            builder.append('\n')
        }
        report = builder.toString()
    }
    // A stored value always yields the non-empty header, so the fallback toast appears only when
    // no value exists.
    if (report != null && report.isNotEmpty()) {
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("DalviLor \u8bca\u65ad\u62a5\u544a", report))
        Toast.makeText(context, "\u5df2\u590d\u5236\u8bca\u65ad\u62a5\u544a", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(context, "\u6682\u65e0\u62a5\u544a\u53ef\u590d\u5236", Toast.LENGTH_SHORT).show()
    }
}

/**
 * 当前状态值与已存储的 date_signature 不一致时，等待 800L 后刷新签名状态。
 */
suspend fun refreshSignatureAfterDelay(context: Context, ref: StateFlowRef) {
    // Matching values return at once, with no delay or refresh.
    if ((ref.value as String?) == PreferenceReader.getString(context, "date_signature")) return
    CoroutineUtils.delay(800L)
    SettingsComponents.refreshSignature(context, ref)
}
