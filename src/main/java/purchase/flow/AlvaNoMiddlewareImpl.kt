package purchase.flow

import app.locale2.PurchaseAnalyticsTracker
import app.navigation4.LaunchEvent
import app.navigation4.NavigationEvent
import app.purchaseflow.PurchaseSourceMapping
import di.factories2.PurchaseRouter

/**
 * The limited offer (opened from the offer push or the monetization push at launch): a purchase
 * finished from it leads on by what was bought, and dismissing it tracks the close and leaves the
 * offer the way its source came in. Flows from other sources are left to their own handlers.
 */
class AlvaNoMiddlewareImpl(
    private val coordinator: PurchaseRouter,
    private val analytics: PurchaseAnalyticsTracker,
) : AlvaNoMiddleware {

    private fun isOffer(source: NavigationEvent) =
        source == NavigationEvent.SubscriptionEvent.Push || source == LaunchEvent.MonetizationPush

    override suspend fun handle(flowSource: NavigationEvent, purchaseFlowState: PurchaseFlowState) {
        if (!isOffer(flowSource) || purchaseFlowState !is PurchaseFlowState.ValidatedState) return
        coordinator.navigateByState(PurchaseSourceMapping.getSourceForFlow(flowSource), purchaseFlowState.purchaseState)
    }

    override suspend fun process(purchaseId: String, source: NavigationEvent) {
        if (!isOffer(source)) return
        val purchaseSource = PurchaseSourceMapping.getSourceForFlow(source)
        analytics.trackSourceEvent(purchaseSource, null)
        coordinator.navigateBySource(purchaseSource)
    }

    /** Dismiss, the one limited-offer action, is handled by [process]. */
    override suspend fun onAction(action: AlvaNoAction) = Unit
}
