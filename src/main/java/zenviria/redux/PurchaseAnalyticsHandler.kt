/*
 * As a GiftActionHandler, turns a navigation event into a purchase source, logs it with no extra
 * data, then routes by that source.
 */
package zenviria.redux

import di.factories2.PurchaseRouter
import app.factories6.FeatureAccessState
import app.gift.GiftActionHandler
import app.navigation4.NavigationEvent
import app.purchaseflow.getSourceForFlow
import app.locale2.PurchaseAnalyticsTracker

// ── class PurchaseAnalyticsHandler ────────────────────────────────────────────────

class PurchaseAnalyticsHandler(
    private val coordinator: PurchaseRouter,
    private val analytics: PurchaseAnalyticsTracker
) : GiftActionHandler {

    /**
     * featureAccessState is accepted but plays no part in either the tracking or the routing.
     */
    override fun handle(source: NavigationEvent, featureAccessState: FeatureAccessState) {
        val purchaseSource = source.getSourceForFlow()
        analytics.trackSourceEvent(purchaseSource, null)
        coordinator.navigateBySource(purchaseSource)
    }
}
