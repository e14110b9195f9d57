package app.dashboard

import app.chat.factory.GlobalState
import app.wiring.screens.ViewStateMapperLambda

/**
 * The downgrade screen's view-state mapper: StateHolderFactory builds DowngradeSubscriptionViewModel
 * with the DowngradeViewStateContext that ProviderFactory (kind 0) makes, so the mapper is that
 * context under the view model's name.
 */
typealias DowngradeSubscriptionViewStateMapper = DowngradeViewStateContext

/**
 * Maps the global state to the downgrade screen's view state; the mapping is the downgrade kind of
 * ViewStateMapperLambda, built with this context.
 */
fun DowngradeSubscriptionViewStateMapper.mapToViewState(state: GlobalState): DowngradeSubscriptionViewState =
    ViewStateMapperLambda(2, this).invoke(state) as DowngradeSubscriptionViewState
