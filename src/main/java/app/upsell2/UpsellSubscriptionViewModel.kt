/*
 * Exposes the store's global state as UpsellViewState by passing each state through the mapper,
 * and carries a UI effects provider.
 */
package app.upsell2

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import redux.UiEffectsProvider

internal class UpsellSubscriptionViewModel(
    store: GlobalStateMachine,
    mapper: UpsellViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider
) : MappedStateViewModel<GlobalState, UpsellViewState>(store.state, mapper::mapToViewState)
