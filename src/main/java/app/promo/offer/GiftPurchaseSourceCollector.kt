/*
 * Reports the purchase screen as viewed. Each PurchaseSource is mapped to a flow source through
 * PurchaseSourceMapping and sent to the mapper's dispatcher as a Viewed action.
 */
package app.promo.offer

import com.jalvivo.obvibex.common.sources.PurchaseSource
import app.purchaseflow.PurchaseSourceMapping
import kotlinx.coroutines.flow.FlowCollector
import app.navigation4.PurchaseFlowAction as PurchaseAction

internal class GiftPurchaseSourceCollector(
    private val mapper: GiftPurchaseViewStateMapper
) : FlowCollector<PurchaseSource> {

    override suspend fun emit(value: PurchaseSource) {
        mapper.actionDispatcher.emit(
            PurchaseAction.Viewed(
                flowSource = PurchaseSourceMapping.getFlowForSource(value)
            )
        )
    }
}
