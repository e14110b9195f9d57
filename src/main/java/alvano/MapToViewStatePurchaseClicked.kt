/*
 * Handles the purchase tap by selecting this item for the flow mapped from the source, then
 * dispatching buy.
 */
package alvano

import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import app.navigation4.PurchaseFlowAction
import app.purchaseflow.PurchaseSourceMapping.getFlowForSource

class MapToViewStatePurchaseClicked(
    private val mapper: AlvaNoViewStateMapper,
    private val item: SkuItem
) {
    suspend operator fun invoke(source: PurchaseSource) {
        mapper.actionsDispatcher.dispatch(
            PurchaseFlowAction.PurchaseSelected(item.id, getFlowForSource(source))
        )
        // This is dispatched only after the selection of this item has been dispatched.
        mapper.actionsDispatcher.dispatch(PurchaseFlowAction.BuyPurchase)
    }
}
