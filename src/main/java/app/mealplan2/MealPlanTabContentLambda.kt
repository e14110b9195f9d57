package app.mealplan2

import androidx.compose.foundation.lazy.LazyListState

/**
 * A value of -1 means no day, so no scroll happens.
 */
suspend fun scrollToLastDay(lastIndex: Int, listState: LazyListState, allDays: ArrayList<DayProps>) {
    if (lastIndex != -1) {
        // reduce starts from the first element (index 0), so the dishes of day 0 are not added
        val index = (0..lastIndex).reduce { sum, dayIndex -> sum + allDays[dayIndex].dishes.size } + lastIndex
        listState.scrollToItem(index)
    }
}
