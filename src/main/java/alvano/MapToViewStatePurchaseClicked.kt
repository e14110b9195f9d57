package alvano

import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import offeraction.PurchaseClicked
import purchaseflow.getFlowForSource

/**
 * Reports a purchase tap for the offered sku, tagged with the source's purchase flow.
 */
class MapToViewStatePurchaseClicked(
    private val mapper: AlvaNoViewStateMapper,
    private val item: SkuItem
) {
    suspend operator fun invoke(source: PurchaseSource) {
        mapper.actionsDispatcher.dispatch(
            PurchaseClicked(item.sku, getFlowForSource(source))
        )
    }
}
