/*
 * Lazy-list item content that ignores its scope and draws the compact stage item from the calendar
 * widget's stages view state.
 */
package app.nortetix.calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import workouts.WorkoutsCalendarWidgetViewState

internal class WorkoutItemTitleContent(
    private val item: WorkoutsCalendarWidgetViewState,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        CompactStageItem(item.stagesViewState)
    }

}
