package app.workout.distance

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel
import app.workout.distance.DistanceViewState as WelneNixViewState

/**
 * mapper turns each GlobalState into a WelneNixViewState; the base class receives both.
 */
class WelneNixStateSelector(
    stateFlow: StateFlow<GlobalState>,
    mapper: @JvmSuppressWildcards (GlobalState) -> WelneNixViewState,
) : MappedStateViewModel<GlobalState, WelneNixViewState>(stateFlow, mapper)
