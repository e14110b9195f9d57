/*
 * Dispatches a CloseUpsell action through the mapper's action dispatcher, tagged with the
 * analytics flow worked out from the given purchase source.
 */
package app.upsell2

import com.jalvivo.obvibex.common.sources.PurchaseSource
import app.purchaseflow.PurchaseSourceMapping
import app.upsell.UpsellAction

internal class MapToViewStateSecondEmitter(private val mapper: UpsellSubscriptionViewStateMapper) {

    suspend operator fun invoke(purchaseSource: PurchaseSource) {
        mapper.actionDispatcher.dispatch(
            UpsellAction.CloseUpsell(PurchaseSourceMapping.analyticsFlow(purchaseSource))
        )
    }
}
