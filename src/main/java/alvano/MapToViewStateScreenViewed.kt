/*
 * Handles the screen-view event by dispatching two actions through the mapper's dispatcher, each
 * with the flow looked up from the same source.
 */
package alvano

import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import app.navigation4.PurchaseFlowAction
import app.purchaseflow.PurchaseSourceMapping.getFlowForSource

/** Reports the screen view, then the offered item as the selected purchase. */
class MapToViewStateScreenViewed(
    private val mapper: AlvaNoViewStateMapper,
    private val item: SkuItem
) {
    suspend operator fun invoke(source: PurchaseSource) {
        mapper.actionsDispatcher.dispatch(
            PurchaseFlowAction.Viewed(getFlowForSource(source))
        )
        // The purchase tap dispatches this same item id and flow again before it buys.
        mapper.actionsDispatcher.dispatch(
            PurchaseFlowAction.PurchaseSelected(item.id, getFlowForSource(source))
        )
    }
}
