package features.onboarding

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import nameScreen.NameViewState
import qg2.b2_2

/**
 * Adds no logic of its own and exposes GlobalState only through mapper.
 */
class NameViewModel(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> NameViewState,
) : MappedStateViewModel<GlobalState, NameViewState>(stateFlow, mapper)
