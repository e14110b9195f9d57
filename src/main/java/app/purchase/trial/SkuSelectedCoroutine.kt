/*
 * Suspend callback, invoked with a SkuItem, that dispatches PurchaseFlowAction.BuyPurchase through
 * the mapper's dispatcher.
 */
package app.purchase.trial

import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import app.navigation4.PurchaseFlowAction

class SkuSelectedCoroutine(
    val mapper: NewPurchaseWithTrialViewStateMapper,
) : suspend (SkuItem) -> Unit {
    override suspend fun invoke(skuItem: SkuItem) {
        mapper.actionsDispatcher.dispatch(PurchaseFlowAction.BuyPurchase)
    }
}
