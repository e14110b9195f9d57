/*
 * Binds the global state flow and the step goal mapper into a MappedStateViewModel, adding nothing
 * beyond those constructor arguments.
 */
package debug.stepgoal

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import band.debug.StepGoalViewState
import kotlinx.coroutines.flow.StateFlow

class ViewStateStore(
    globalStateMachine: StateFlow<GlobalState>,
    bandDebugViewStateMapper: (GlobalState) -> StepGoalViewState,
) : MappedStateViewModel<GlobalState, StepGoalViewState>(
    state = globalStateMachine,
    mapper = bandDebugViewStateMapper,
)
