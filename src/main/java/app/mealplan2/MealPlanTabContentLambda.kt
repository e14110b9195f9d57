package app.mealplan2

import androidx.compose.foundation.lazy.LazyListState

/**
 * A value of -1 means no day, so no scroll happens.
 */
suspend fun scrollToLastDay(lastIndex: Int, listState: LazyListState, allDays: ArrayList<DayProps>) {
    if (lastIndex != -1) {
        // add up the dishes of every day before the target day, plus one header item per day
        val index = (0 until lastIndex).sumOf { dayIndex -> allDays[dayIndex].dishes.size } + lastIndex
        listState.scrollToItem(index)
    }
}
