package app.dashboard

import app.subscription.events.DowngradeSubscriptionPurchaseClicked
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import subscriptions.Subscription

/**
 * Bundles the chosen SKU's info with the downgrade subscription it was offered for into one
 * purchase-click action.
 */
class DowngradeSkuSelectedLambda(
    private val holder: DowngradeViewStateContext,
    private val sku: SkuItem.Sku,
    private val stateItem: Subscription.DowngradeSubscription
) {
    suspend operator fun invoke() {
        holder.actionDispatcher.dispatch(
            DowngradeSubscriptionPurchaseClicked(
                sku.skuInfo,
                stateItem
            )
        )
    }
}
