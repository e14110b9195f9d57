package priviza.splash

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * The screen's state comes from mappedState applied to GlobalState.
 */
class PriviZaSplashStore(
    stateFlow: b2_2<GlobalState>,
    mappedState: (GlobalState) -> PriviZaSplashViewState
) : MappedStateViewModel<GlobalState,PriviZaSplashViewState>(stateFlow, mappedState)
