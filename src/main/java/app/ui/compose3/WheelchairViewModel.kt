package app.ui.compose3

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import preferredactivity.PreferredActivityViewState
import qg2.b2_2

/**
 * The screen state is always produced from GlobalState through stateMapper.
 */
class WheelchairViewModel(
    stateFlow: b2_2<GlobalState>,
    stateMapper: (GlobalState) -> PreferredActivityViewState,
) : MappedStateViewModel<GlobalState, PreferredActivityViewState>(stateFlow, stateMapper)
