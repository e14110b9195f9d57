/*
 * Declares suspend operations for opening and closing the downgrade flow, buying a SKU, handling
 * purchase state and checking subscription status, so callers must run them from coroutines.
 */
package app.subscription.events

import app.navigation4.NavigationEvent
import purchase.flow.PurchaseFlowState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import onboarding.autologin.InstallConfigState as OnboardingState

internal interface SubscriptionEventHandler {
    suspend fun openDowngradeFlow(flowSource: NavigationEvent, purchaseFlowState: PurchaseFlowState)
    suspend fun closeDowngradeFlow()
    suspend fun purchaseSku(
        skuId: String,
        source: NavigationEvent
    )
    /**
     * The purchase state may be null; the onboarding state is InstallConfigState under an import
     * alias.
     */
    suspend fun handlePurchaseState(
        purchaseState: PurchaseState?,
        onboardingState: OnboardingState
    )
    suspend fun checkSubscriptionStatus(flowSource: NavigationEvent)
}
