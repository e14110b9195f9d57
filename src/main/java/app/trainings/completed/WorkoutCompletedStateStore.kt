/*
 * View model that exposes WorkoutCompletedViewState by running the given mapper over each
 * GlobalState emitted by the flow.
 */
package app.trainings.completed

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class WorkoutCompletedStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WorkoutCompletedViewState
) : MappedStateViewModel<GlobalState, WorkoutCompletedViewState>(stateFlow, mapper)
