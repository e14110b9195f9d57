/*
 * Works out a horizontal pixel offset for listState so that today's cell lands near the middle of
 * the visible width, measuring cells from GroupPelneNix sizes and the width of the
 * BoxWithConstraints. From day 5 on, that offset goes to listState.l; before day 5, zero goes to
 * it instead.
 */
package activitycard

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.tortatia.progress.GroupChallengeProgressProps
import kotlin.math.roundToInt

private suspend fun ScrollToCurrentDayEffect(
    calendar: GroupChallengeProgressProps,
    density: Density,
    listState: LazyListState,
    itemWidth: Float,
    layoutState: BoxWithConstraintsScope,
) {
    val currentDay = calendar.currentDay
    // Days are 1-based and list positions 0-based, so day 10 is index 9.
    val todayIndex = currentDay - 1

    if (currentDay >= 5) {
        // Offset that puts today's cell in the middle of the visible width
        val dp = with(density) {
            val cellWidth = itemWidth.dp.toPx()
            val dayTextWidth = GroupPelneNix.dayTextSize.toPx()
            val padding = GroupPelneNix.dayPadding.toPx()

            val itemSpacing = dayTextWidth + cellWidth
            val todayOffset = padding + (todayIndex * itemSpacing)
            val centeringOffset = layoutState.maxWidth.toPx() / 2
            // Example with padding 16, text 8 and cell 40 px, day 10 and width 300: todayOffset =
            // 16 + 9 * 48 = 448, so 448 + 20 - 150 = 318.
            val scrollOffset = (todayOffset + cellWidth / 2 - centeringOffset).roundToInt()

            // Clamped so a cell near the start never gives a negative offset.
            scrollOffset.coerceAtLeast(0)
        }
        listState.l(0, dp)
    } else {
        listState.l(0, 0)
    }
}
