package app.consent2

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.factories.lambdas.ViewStateLambda
import kotlinx.coroutines.flow.StateFlow

/**
 * Passes the global state and mapper to MappedStateViewModel and adds no logic of its own.
 */
class WithdrawViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawRecoveryAnalyticsConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawRecoveryAnalyticsConsentViewState>(
    state = stateFlow,
    mapper = mapper,
) {

    // The form ProfileStoreFactory builds it in: the global state and the shared view state lambda
    // (its consent case).
    constructor(state: StateFlow<GlobalState>, viewStateLambda: ViewStateLambda) :
        this(state, { globalState -> viewStateLambda(globalState) as WithdrawRecoveryAnalyticsConsentViewState })
}
