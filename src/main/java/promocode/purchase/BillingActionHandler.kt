/*
 * Acts as a flow collector for UI effects, starting a subscription purchase through the fragment's
 * factory when a StartBillingFlow effect arrives and ignoring every other effect.
 */
package promocode.purchase

import app.navigation4.PurchaseFlowAction
import redux.UiEffect
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.zenviria.sections.promocode.offer.PromoCodePurchaseFragment
import kotlinx.coroutines.flow.FlowCollector

internal class BillingActionHandler(
    private val fragment: PromoCodePurchaseFragment,
) : FlowCollector<UiEffect> {

    override suspend fun emit(value: UiEffect) {
        when (value) {
            is PurchaseFlowAction.StartBillingFlow -> {
                // The fragment must be attached when this runs, because requireActivity throws
                // otherwise; the effect's subscriptionId is passed as the SKU.
                fragment.factory.launchPurchase(
                    activity = fragment.requireActivity(),
                    sku = value.subscriptionId,
                    type = PurchaseType.SUBSCRIPTION,
                )
            }
            else -> {
                // Noop
            }
        }
    }
}
