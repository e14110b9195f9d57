/*
 * Bundles the calendar widget's display state with suspending action flows that receive
 * back-to-current taps and scroll events. stagesViewState may be null.
 */
package workouts

import actions.ActionFlow
import app.compose.settings.ProgramStagesViewState
import braratix.ProgramStageAction

data class WorkoutsCalendarWidgetViewState(
    val selectedCalendarItem: ProgramStageAction,
    val isBackToCurrentVisible: Boolean,
    val stagesViewState: ProgramStagesViewState?,
    val onBackToCurrentClick: ActionFlow<suspend () -> Unit>,
    val onWorkoutsScrolled: ActionFlow<suspend (WorkoutsScrolledEventParams) -> Unit>
)
