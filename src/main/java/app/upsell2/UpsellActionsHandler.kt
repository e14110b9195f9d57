package app.upsell2

import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction
import app.purchaseflow.PurchaseSourceMapping
import app.upsell.UpsellAction
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

/**
 * What the upsell screen's taps send to the store (UpsellViewStateMapper's callbacks), through the
 * mapper dependencies' dispatcher. Written from its callers and the continuations beside it:
 * viewed and close report the upsell with the flow of the purchase source, a purchase selects the
 * product and buys it, a policy opens it (PolicyClickContinuation).
 */
internal class UpsellActionsHandler(private val dependencies: UpsellMapperDependencies) {

    suspend fun onScreenShown(source: PurchaseSource) {
        dependencies.actionDispatcher.dispatch(UpsellAction.UpsellViewed(PurchaseSourceMapping.getFlowForSource(source)))
    }

    suspend fun onCloseClicked(source: PurchaseSource) {
        PurchaseSourceContinuation(dependencies)(source)
    }

    /** The error state's only action: the offers could not be built, so the screen closes. */
    suspend fun onUnlockNowClicked(source: PurchaseSource) {
        onCloseClicked(source)
    }

    suspend fun onPurchaseClicked(selection: Pair<NavigationEvent, String>) {
        val (flowSource, productId) = selection
        // BuyPurchase carries no product, so PurchaseSelected goes first.
        dependencies.actionDispatcher.dispatch(PurchaseFlowAction.PurchaseSelected(productId, flowSource))
        dependencies.actionDispatcher.dispatch(PurchaseFlowAction.BuyPurchase)
    }

    suspend fun onPolicyClicked(policy: PolicyType) {
        PolicyClickContinuation(dependencies)(policy)
    }
}
