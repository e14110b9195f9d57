package app.workout.distance

import app.chat.factory.GlobalState
import qg2.b2_2
import app.compose2.MappedStateViewModel

/**
 * mapper turns each GlobalState into a WelneNixViewState; the base class receives both.
 */
class WelneNixStateSelector(
    stateFlow: b2_2<GlobalState>,
    mapper: @JvmSuppressWildcards (GlobalState) -> WelneNixViewState,
) : MappedStateViewModel<GlobalState, WelneNixViewState>(stateFlow, mapper)
