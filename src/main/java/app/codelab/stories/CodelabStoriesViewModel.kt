package app.codelab.stories

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * The screen treats a null mapped state as nothing to show.
 */
internal class CodelabStoriesViewModel(
    stateFlow: b2_2<GlobalState>,
    stateMapper: (GlobalState) -> CodelabStoriesViewState?,
) : MappedStateViewModel<GlobalState, CodelabStoriesViewState>(
    stateFlow = stateFlow,
    stateMapper = stateMapper,
)
