/*
 * Lazy-list item content that ignores its scope and draws the full stage item, passing whether the
 * calendar's selected item is a next-stage action.
 */
package app.nortetix.calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import braratix.ProgramStageAction
import workouts.WorkoutsCalendarWidgetViewState

internal class WorkoutItemBodyContent(
    private val item: WorkoutsCalendarWidgetViewState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        StageItem(item.stagesViewState, item.selectedCalendarItem is ProgramStageAction.NextStage)
    }
}
