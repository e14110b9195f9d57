package activitycard

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.tortatia.progress.GroupChallengeProgressProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The group challenge's days in a row (the progress screen's calendar, ReadCardsBoxContent); a tap on a day up to the
 * current one selects it, a tap on a day still to come runs the props' future-day action instead. Written from its
 * caller alone.
 */
@Composable
fun ProgressCalendar(
    groupChallengeProgressProps: GroupChallengeProgressProps,
    day: Int,
    onDaySelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    BoxWithConstraints(
        modifier = modifier,
        content = ReadCardsBoxContent(groupChallengeProgressProps, day, scope) { selected ->
            if (selected > groupChallengeProgressProps.currentDay) {
                scope.launch { groupChallengeProgressProps.onFutureDaySelected.action(selected) }
            } else {
                onDaySelected(selected)
            }
        },
    )
}

/** The space between two day cells (ReadCardsBoxContent). */
internal val ItemSpacing: Dp = GroupPelneNix.dayTextSize

/** The space before the first day cell and after the last (ReadCardsBoxContent). */
internal val HorizontalPadding: Dp = GroupPelneNix.dayPadding

/** The index of the challenge's current day in the row, which ReadCardsBoxContent scrolls to the middle. */
internal val GroupChallengeProgressProps.selectedIndex: Int?
    get() = progress.indexOfFirst { it.day == currentDay }.takeIf { it >= 0 }

/** ProgressCalendarItem in the form ReadCardsLazyRowContent calls it: the day cell at [index]. */
@Composable
internal fun LazyItemScope.ProgressCalendarItem(
    props: GroupChallengeProgressProps,
    index: Int,
    currentDay: Int,
    itemWidth: Dp,
    scope: CoroutineScope,
    onDayClick: (Int) -> Unit,
) = ProgressCalendarItem(props, currentDay, itemWidth.value, scope, onDayClick)(this, index)
