package app.dashboard

import app.subscription.events.DowngradeSubscriptionPurchaseClicked
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import app.navigation4.NavigationEvent

/**
 * Binds one subscription SkuItem and a DowngradeSubscription navigation event at construction.
 * Invoking it dispatches DowngradeSubscriptionPurchaseClicked through the context's
 * actionDispatcher, carrying only the sku's skuId together with that navigation event.
 */
class DowngradeSkuSelectedLambda(
    private val holder: DowngradeViewStateContext,
    private val sku: SkuItem.Subscription,
    private val stateItem: NavigationEvent.DowngradeSubscription
) {
    suspend operator fun invoke() {
        holder.actionDispatcher.dispatch(
            DowngradeSubscriptionPurchaseClicked(
                sku.skuId,
                stateItem
            )
        )
    }
}
