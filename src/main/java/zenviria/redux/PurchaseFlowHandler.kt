/*
 * Implements UpsellRepository over preferences, the action store, analytics and the router.
 * loadUpsellConfig publishes the stored impression count to the store. loadPurchaseOptions asks
 * the store to raise that count for app-launch upsells, and setImpressionsCount writes a count
 * back to preferences. sendEvent logs the source and routes by it.
 */
package zenviria.redux

import di.factories2.PurchaseRouter
import app.factories6.FeatureAccessState
import app.navigation4.MealPlanRoute
import app.navigation4.NavigationEvent
import app.dalnolor.prefs.DalnoLorPrefs
import app.purchaseflow.getSourceForFlow
import app.upsell.UpsellRepository
import app.upsell.UpsellAction
import com.jalvivo.obvibex.common.sources.PurchaseSource
import app.redux.ActionDispatcher
import app.locale2.PurchaseAnalyticsTracker

// ── class PurchaseFlowHandler ────────────────────────────────────────────────

class PurchaseFlowHandler(
    private val preferences: DalnoLorPrefs,
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: PurchaseRouter,
    private val analytics: PurchaseAnalyticsTracker
) : UpsellRepository {

    override suspend fun loadUpsellConfig() {
        // The impression count is read from createdAt and narrowed with toInt before being
        // dispatched.
        val impressions = preferences.createdAt.toInt()
        actionDispatcher.dispatch(UpsellAction.UpsellImpressionsLoaded(impressions))
    }

    override suspend fun loadPurchaseOptions(source: NavigationEvent) {
        val purchaseSource = source.getSourceForFlow()
        analytics.trackSourceOnlyDefault(purchaseSource)
        // Only APP_LAUNCH_UPSELL raises the count; every source is still tracked first.
        if (purchaseSource == PurchaseSource.APP_LAUNCH_UPSELL) {
            actionDispatcher.dispatch(UpsellAction.IncreaseUpsellImpressionsCount)
        }
    }

    override fun setImpressionsCount(count: Int) {
        // The count is widened to Long for setMaxAge.
        preferences.setMaxAge(count.toLong())
    }

    override fun sendEvent(source: NavigationEvent, featureAccessState: FeatureAccessState) {
        val impactTypes = listOf(MealPlanRoute.MealPlanDetails, MealPlanRoute.DishDetails)
        // Pending analytics are flushed before tracking only when the event equals MealPlanDetails
        // or DishDetails.
        if (source in impactTypes) analytics.flush()
        val purchaseSource = source.getSourceForFlow()
        analytics.trackSourceDefault(purchaseSource)
        coordinator.navigateBySource(purchaseSource)
    }
}
