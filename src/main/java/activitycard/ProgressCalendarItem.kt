/*
 * Builds the per-index item content for a lazy row of day cells, looking each day up in
 * calendar.progress and rendering it through GroupPelneNix.DayCell, with taps reported as the
 * day's number.
 */
package activitycard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.tortatia.progress.GroupChallengeProgressProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ProgressCalendarItem(
    calendar: GroupChallengeProgressProps,
    currentDay: Int,
    itemWidth: Float,
    scope: CoroutineScope,
    onDayClick: (Int) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val day = calendar.progress[index]

    val isToday = day.day == currentDay
    GroupPelneNix.DayCell(
        day = day,
        isToday = isToday,
        currentDay = calendar.currentDay,
        itemWidth = itemWidth.dp,
        options = null,
        onClick = {
            scope.launch { onDayClick(day.day) }
        },
    )
}
