/*
 * Tracks whether a mouse pointer hovers near a vertical thumb and writes the result into a
 * MutableState, looping over main-pass pointer events indefinitely. Exit, release or any non-mouse
 * pointer clears the flag; otherwise the thumb's y is derived from the current position and
 * compared with the pointer's y.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlin.math.abs

private suspend fun PointerInputScope.updateVisibility(canvasWidth: Int, canvasHeight: Int, currentPosition: State<Float>, positionRange: ClosedFloatingPointRange<Float>, rtl: Boolean, state: MutableState<Boolean>) {
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val dragInfo = event.changes.first()
            if (event.type == PointerEventType.Exit || event.type == PointerEventType.Release || dragInfo.type != PointerType.Mouse) {
                state.value = false
            } else {
                // The track keeps a margin of trackWidth at each end, clamped at zero; for
                // example, width 40 and height 300 give trackWidth 20, a track height of 260 and a
                // thumb y between 20 and 280.
                val trackWidth = canvasWidth / 2f
                val trackHeight = canvasHeight - 2f * trackWidth
                val adjustedTrackHeight = if (trackHeight < 0f) 0f else trackHeight
                // This is 1.22 times trackWidth, so 24.4 pixels when trackWidth is 20.
                val boundWidth = 0.5f * trackWidth + 0.72f * trackWidth
                val pressedCoordinates = dragInfo.position
                // The position is normalized to 0..1 and flipped when rtl is set; for example, 5
                // in 0..10 gives 0.5, so y is 0.5 * 260 + 20 = 150.
                val y = ((currentPosition.value - positionRange.start) / (positionRange.endInclusive - positionRange.start)).let { if (rtl) 1 - it else it } * adjustedTrackHeight + trackWidth

                // Only a mouse pointer close enough to the thumb counts
                val hovered = abs(pressedCoordinates.y - y) <= boundWidth
                // Writing only on change avoids state writes on every mouse move.
                if (state.value != hovered) {
                    state.value = hovered
                }
            }
        }
    }
}
