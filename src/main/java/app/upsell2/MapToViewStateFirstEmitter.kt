/*
 * Dispatches an UpsellViewed action through the mapper's action dispatcher, tagged with the
 * analytics flow worked out from the given purchase source.
 */
package app.upsell2

import com.jalvivo.obvibex.common.sources.PurchaseSource
import app.purchaseflow.PurchaseSourceMapping
import app.upsell.UpsellAction

internal class MapToViewStateFirstEmitter(private val mapper: UpsellSubscriptionViewStateMapper) {

    suspend operator fun invoke(purchaseSource: PurchaseSource) {
        mapper.actionDispatcher.dispatch(
            UpsellAction.UpsellViewed(PurchaseSourceMapping.analyticsFlow(purchaseSource))
        )
    }
}
