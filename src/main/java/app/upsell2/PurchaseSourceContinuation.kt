/*
 * Resolves the flow for a PurchaseSource through PurchaseSourceMapping, then dispatches
 * UpsellAction.CloseUpsell carrying that flow.
 */
package app.upsell2

import app.purchaseflow.PurchaseSourceMapping
import app.upsell.UpsellAction
import com.jalvivo.obvibex.common.sources.PurchaseSource

class PurchaseSourceContinuation(private val mapper: UpsellMapperDependencies) {

    suspend operator fun invoke(source: PurchaseSource) {
        val action = UpsellAction.CloseUpsell(PurchaseSourceMapping.getFlowForSource(source))
        mapper.actionDispatcher.dispatch(action)
    }
}
