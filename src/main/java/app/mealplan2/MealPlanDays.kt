/*
 * Shows the meal plan days in a lazy column and scrolls to the first day that is not past. It also
 * defines the mealPlanDay semantics property that rows use to carry their day's date.
 */
package app.mealplan2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val mealPlanDayKey = SemanticsPropertyKey<String>("mealPlanDayKey")

var SemanticsPropertyReceiver.mealPlanDay by mealPlanDayKey

@Composable
fun DaysList(days: ArrayList<DayProps>, listState: LazyListState) {
    // indexOfFirst gives -1 when every day is past, and the check below then skips scrolling.
    val firstNotPast = days.indexOfFirst { !it.isPast }
    // Keyed on the index, so the scroll runs again only when that index changes.
    LaunchedEffect(firstNotPast) {
        if (firstNotPast >= 0) {
            scrollToLastDay(firstNotPast, listState, days)
        }
    }
    LazyColumn(
        state = listState,
        contentPadding = WindowInsets.systemBars.asPaddingValues(),
        content = { mealPlanDays(days) }
    )
}
