package app.ui.unusualweighins

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Only fixes MappedStateViewModel's type arguments for this screen and adds no behaviour.
 */
class UnusualRenreLorStore(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> UnusualRenreLorViewState,
) : MappedStateViewModel<GlobalState, UnusualRenreLorViewState>(stateFlow, mapper)
