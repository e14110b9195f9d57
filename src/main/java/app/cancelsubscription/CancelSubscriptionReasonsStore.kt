package app.cancelsubscription

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Exposes the global state mapped through action into this screen's view state.
 */
internal class CancelSubscriptionReasonsStore(
    state: b2_2<GlobalState>,
    action: (GlobalState) -> CancelSubscriptionViewState
) : MappedStateViewModel<GlobalState, CancelSubscriptionViewState>(state, action)
