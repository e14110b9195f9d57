/*
 * Exposes the global store's state, mapped through the downgrade mapper, as view state. It also
 * carries the UI effects provider and a mutable all-purchases flag that starts false.
 */
package app.dashboard

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import redux.UiEffectsProvider

class DowngradeSubscriptionViewModel(
    globalStore: GlobalStateMachine,
    mapper: DowngradeSubscriptionViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, DowngradeSubscriptionViewState>(
    state = globalStore.state,
    mapper = mapper::mapToViewState,
) {
    /** Set by the fragment from the billing client's GoToDowngrade action. */
    var isAllPurchases: Boolean = false
}
