/*
 * Turns touches and drags on a bar chart into the bar under the finger, buzzing whenever a new bar
 * is reached and reporting that bar with an anchor point at the centre of its slot. Each gesture
 * starts at the first down, even one already consumed, and follows that one pointer until it lifts
 * or leaves the event.
 */
package stress2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.LayoutDirection

class StressChartPointerHandler(
    private val layoutDirection: LayoutDirection,
    private val items: List<BarData>,
    private val feedback: HapticFeedback,
    private val onItemPointer: (BarData, Offset) -> Unit,
) : PointerInputEventHandler {

    /**
     * awaitEachGesture reruns this block for every gesture, so activeBarIndex starts at -1 again
     * each time.
     */
    override suspend fun PointerInputScope.invoke() = awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        var activeBarIndex = -1

        val totalWidth = size.width.toFloat()
        val padding = SECTION_SPACING.toPx()
        val offset = TOP_PADDING.toPx()
        val height = size.height.toFloat() - padding - offset
        // The chart width is split into a fixed number of slots
        val itemWidth = totalWidth / 96f

        fun dispatchItemAt(position: Offset) {
            // In RTL, slot 0 is at the right edge: with 10 px slots, x=955 gives (960-955)/10 = 0.
            val rawIndex = if (layoutDirection == LayoutDirection.Rtl) {
                ((totalWidth - position.x) / itemWidth).toInt()
            } else {
                (position.x / itemWidth).toInt()
            }
            
            // Positions that map outside the list send no callback and no haptic.
            if (rawIndex in items.indices) {
                val item = items[rawIndex]
                // The haptic fires only when the bar changes, so dragging within one slot stays
                // silent.
                if (rawIndex != activeBarIndex) {
                    feedback.performHapticFeedback(HapticFeedbackType(26))
                    activeBarIndex = rawIndex
                }
                // This is size.height minus SECTION_SPACING, because TOP_PADDING was taken out of
                // height and is added back here.
                val tooltipY = height + offset
                val tooltipX = if (layoutDirection == LayoutDirection.Rtl) {
                    // This is the slot centre: with 10 px slots, index 2 gives 935 in RTL and 25
                    // in LTR.
                    totalWidth - (rawIndex * itemWidth) - (itemWidth / 2)
                } else {
                    (itemWidth / 2) + (rawIndex * itemWidth)
                }
                onItemPointer(item, Offset(tooltipX, tooltipY))
            }
        }

        dispatchItemAt(down.position)
        down.consume()
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // The gesture ends when the first pointer no longer appears among the changes.
            val pointer = event.changes.firstOrNull { it.id == down.id } ?: break
            if (!pointer.pressed) break
            dispatchItemAt(pointer.position)
            pointer.consume()
        } while (true)
    }
}
