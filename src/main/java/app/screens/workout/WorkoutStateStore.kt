/*
 * Hands sourceState and mapState to MappedStateViewModel as its state and mapper;
 * WorkoutStateMapper's function type fits mapState.
 */
package app.screens.workout

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class WorkoutStateStore(
    sourceState: StateFlow<GlobalState>,
    mapState: (GlobalState) -> WorkoutStep,
) : MappedStateViewModel<GlobalState, WorkoutStep>(
    state = sourceState,
    mapper = mapState,
)
