/*
 * Turns UI effects into billing calls: a StartBillingFlow effect launches a subscription purchase
 * for its subscription id, and any other effect is ignored.
 */
package app.promo.offer

import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.zenviria.sections.purchase.gift.GiftPurchaseFragment
import app.navigation4.PurchaseFlowAction
import redux.UiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseEmitter(private val fragment: GiftPurchaseFragment) : FlowCollector<UiEffect> {
    override suspend fun emit(value: UiEffect) {
        val uiEffect = value
        when (uiEffect) {
            is PurchaseFlowAction.StartBillingFlow -> {
                // requireActivity throws if the fragment is not attached to an activity.
                fragment.factory.launchPurchase(
                    activity = fragment.requireActivity(),
                    sku = uiEffect.subscriptionId,
                    type = PurchaseType.SUBSCRIPTION,
                )
            }
        }
    }
}
