package app.upsell2

import app.navigation4.NavigationEvent
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType

/**
 * What the upsell screen's taps send to the store (UpsellViewStateMapper's callbacks), through the
 * mapper dependencies' dispatcher. Written from its callers; each runs the emitter or continuation beside it:
 * viewed (MapToViewStateFirstEmitter) and close (PurchaseSourceContinuation) report the upsell with the flow of
 * the purchase source, a purchase selects the product and buys it (MapToViewStatePairCollector), a policy opens
 * it (PolicyClickContinuation).
 */
internal class UpsellActionsHandler(private val dependencies: UpsellMapperDependencies) {

    suspend fun onScreenShown(source: PurchaseSource) {
        MapToViewStateFirstEmitter(dependencies)(source)
    }

    suspend fun onCloseClicked(source: PurchaseSource) {
        PurchaseSourceContinuation(dependencies)(source)
    }

    /** The error state's only action: the offers could not be built, so the screen closes. */
    suspend fun onUnlockNowClicked(source: PurchaseSource) {
        onCloseClicked(source)
    }

    suspend fun onPurchaseClicked(selection: Pair<NavigationEvent, String>) {
        MapToViewStatePairCollector(dependencies)(selection)
    }

    suspend fun onPolicyClicked(policy: PolicyType) {
        PolicyClickContinuation(dependencies)(policy)
    }
}
