/*
 * Builds a press callback that hands each press to handlePress, but only while this ActionRef is
 * active and has a use case.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

private fun ActionRef.collectFrame(): suspend PressGestureScope.(Offset) -> Unit = { offset ->
    if (active) {
        val source = useCase
        if (source != null) {
            // The gesture scope is kept here because inside coroutineScope, this refers to the new
            // CoroutineScope.
            val pressScope = this
            coroutineScope { handlePress(pressScope, offset, source, this@collectFrame) }
        }
    }
}
