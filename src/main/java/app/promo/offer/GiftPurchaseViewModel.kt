/*
 * Maps the global store's state through OfferDependencies.mapToViewState to produce the gift view
 * state, and exposes the effects provider as a public property.
 */
package app.promo.offer

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import redux.UiEffectsProvider

internal class GiftPurchaseViewModel(
    store: GlobalStateMachine,
    mapperNew: OfferDependencies,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, GiftPurchaseViewState>(store.state, mapperNew::mapToViewState)
