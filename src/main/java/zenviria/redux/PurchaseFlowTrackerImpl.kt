/*
 * Turns purchase-flow callbacks into analytics calls and router navigation, and holds no state of
 * its own beyond the router and tracker. When the purchase state changes, it records the flow's
 * source and takes one navigation step. Meal-plan detail screens pop the back stack. Otherwise, no
 * purchase opens TrialGift, a purchase that is not non-limited opens Upsell, and anything else
 * navigates back. Purchase actions reach the router only for four source kinds, and trial toggles
 * are tracked only for meal-plan routes.
 */
package zenviria.redux

import app.purchaseflow.PurchaseSourceMapping
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.isNonLimitedPurchase
import com.jalvivo.obvibex.domainpurchasesmodel.models.isPurchase
import com.jalvivo.obvibex.reduxcore.purchases.PurchaseScreen
import app.factories6.FeatureAccessState
import app.locale2.PurchaseAnalyticsTracker
import di.factories2.PurchaseRouter
import purchase.flow.PurchaseFlowState as BillingState
import app.navigation4.LaunchEvent
import app.navigation4.MealPlanRoute
import app.navigation4.NavigationEvent
import app.navigation4.UpsellEvent
import app.paywall.flow.FlowListener

public class PurchaseFlowTrackerImpl(
    private val coordinator: PurchaseRouter,
    private val analytics: PurchaseAnalyticsTracker,
) : FlowListener {

    override fun onPurchaseStateChanged(
        flowSource: NavigationEvent,
        purchaseState: PurchaseState?,
    ) {
        // Membership uses equality against just these two routes, so any other MealPlanRoute value
        // still counts as a non-meal-plan flow here.
        val nonMealPlanFlow = flowSource !in listOf(MealPlanRoute.MealPlanDetails, MealPlanRoute.DishDetails)

        if (!nonMealPlanFlow) {
            // Flushing happens before the source is tracked, and only for the two meal-plan detail
            // screens.
            analytics.flush()
        }

        analytics.trackSourceDefault(
            PurchaseSourceMapping.getSourceForFlow(flowSource),
        )

        // A null state makes both flags false, so outside meal-plan screens it leads to TrialGift.
        val isNonLimitedPurchase = purchaseState != null && purchaseState.isNonLimitedPurchase()
        val isPurchase = purchaseState != null && purchaseState.isPurchase()

        // Branch order decides precedence: the meal-plan check beats any purchase state, e.g.
        // isPurchase true with isNonLimitedPurchase false gives Upsell.
        when {
            !nonMealPlanFlow -> coordinator.navigator.navController.popBackStack()
            !isPurchase -> coordinator.navigateByScreen(PurchaseScreen.TrialGift)
            !isNonLimitedPurchase -> coordinator.navigateByScreen(PurchaseScreen.Upsell)
            else -> coordinator.navigator.navigateBack()
        }
    }

    override fun onPurchaseAction(
        flowSource: NavigationEvent,
        billingState: BillingState.ValidatedState,
        featureAccessState: FeatureAccessState,
    ) {
        // Any other source kind is ignored, with no navigation.
        if (
            flowSource is MealPlanRoute ||
            flowSource is LaunchEvent ||
            flowSource is UpsellEvent ||
            flowSource is NavigationEvent.QRFlow
        ) {
            val source = PurchaseSourceMapping.getSourceForFlow(flowSource)
            val purchaseState = billingState.purchaseState

            coordinator.navigateByState(
                source = source,
                state = purchaseState,
            )
        }
    }

    override fun onTrialCheckChanged(
        flowSource: NavigationEvent,
        isTrialChecked: Boolean,
    ) {
        // Toggles from other sources are not tracked.
        if (flowSource is MealPlanRoute) {
            analytics.trackFlowToggle(flowSource, isTrialChecked)
        }
    }
}
