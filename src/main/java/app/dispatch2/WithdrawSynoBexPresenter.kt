package app.dispatch2

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Passes stateFlow and mapper unchanged to MappedStateViewModel.
 */
public class WithdrawSynoBexPresenter(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> WithdrawSynoBexViewState,
) : MappedStateViewModel<GlobalState, WithdrawSynoBexViewState>(stateFlow, mapper)
