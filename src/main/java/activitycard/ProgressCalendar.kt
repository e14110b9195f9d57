package activitycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.tortatia.progress.GroupChallengeProgressProps
import kotlinx.coroutines.launch

/**
 * The group challenge's days in a row (the progress screen's calendar): each day a cell
 * (ProgressCalendarItem); a tap on a day up to the current one selects it, a tap on a day still to
 * come runs the props' future-day action instead. Written from its caller alone.
 */
@Composable
fun ProgressCalendar(
    groupChallengeProgressProps: GroupChallengeProgressProps,
    day: Int,
    onDaySelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = GroupPelneNix.dayPadding),
        horizontalArrangement = Arrangement.spacedBy(GroupPelneNix.dayTextSize),
    ) {
        items(
            count = groupChallengeProgressProps.progress.size,
            itemContent = ProgressCalendarItem(groupChallengeProgressProps, day, CELL_WIDTH, scope) { selected ->
                if (selected > groupChallengeProgressProps.currentDay) {
                    scope.launch { groupChallengeProgressProps.onFutureDaySelected.action(selected) }
                } else {
                    onDaySelected(selected)
                }
            },
        )
    }
}

/** A day cell's width in dp. */
private const val CELL_WIDTH = 40f
