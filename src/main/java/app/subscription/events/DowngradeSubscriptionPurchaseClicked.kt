/*
 * Redux action pairing a SKU id string with its navigation event source.
 */
package app.subscription.events

import app.navigation4.NavigationEvent
import redux.ReduxAction

internal data class DowngradeSubscriptionPurchaseClicked(
    val skuId: String,
    val source: NavigationEvent
) : ReduxAction
