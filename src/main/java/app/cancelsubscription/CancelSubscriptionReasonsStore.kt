package app.cancelsubscription

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * Exposes the global state mapped through action into this screen's view state.
 */
class CancelSubscriptionReasonsStore(
    state: SharedFlow<GlobalState>,
    action: (GlobalState) -> CancelSubscriptionViewState
) : MappedStateViewModel<GlobalState, CancelSubscriptionViewState>(state, action)
