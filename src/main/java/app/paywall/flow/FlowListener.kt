/*
 * Callbacks for the paywall flow. Each of FlowMiddleware's three handlers calls exactly one of
 * these methods and passes the triggering action's flowSource through.
 */
package app.paywall.flow

import app.factories6.FeatureAccessState
import app.navigation4.NavigationEvent
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import purchase.flow.PurchaseFlowState

interface FlowListener {
    fun onTrialCheckChanged(flowSource: NavigationEvent, isTrialChecked: Boolean)
    fun onPurchaseAction(
        flowSource: NavigationEvent,
        validatedState: PurchaseFlowState.ValidatedState,
        featureAccessState: FeatureAccessState,
    )

    /**
     * purchaseState is nullable. CloseScreenHandler passes billingState.purchaseState here without
     * checking it.
     */
    fun onPurchaseStateChanged(
        flowSource: NavigationEvent,
        purchaseState: PurchaseState?,
    )
}
