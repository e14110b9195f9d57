package activitycard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import app.tortatia.progress.GroupChallengeProgressProps
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the lazy row with one ProgressCalendarItem per progress entry, keyed by position, so an
 * empty progress list gives an empty row.
 */
fun ReadCardsLazyRowContent(
    props: GroupChallengeProgressProps,
    currentDay: Int,
    itemWidth: Dp,
    coroutineScope: CoroutineScope,
    onDayClick: (Int) -> Unit
): LazyListScope.() -> Unit = {
    val itemCount = props.progress.size
    items(
        count = itemCount,
        key = { index -> index }
    ) { index ->
        ProgressCalendarItem(props, index, currentDay, itemWidth, coroutineScope, onDayClick)
    }
}
