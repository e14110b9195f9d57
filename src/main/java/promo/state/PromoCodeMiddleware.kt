/*
 * Declares the operations that the promo code handlers call. Each handler invokes one of these,
 * passing either values from its action or the current promo code state.
 */
package promo.state

import app.navigation4.BravoVikFlowState
import app.navigation4.NavigationEvent
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource

interface PromoCodeMiddleware {
    fun startPromoCodeFlow(source: PromoCodeSource)
    fun onEnterScreenViewed(source: PromoCodeSource)
    suspend fun onValidatePromoCode(state: PromoCodeState)
    suspend fun onOfferLoaded(state: PromoCodeState)
    fun onValidationError(state: PromoCodeState, error: Throwable)
    /**
     * Returns Unit?, unlike the other non-suspending members; BackClickedHandler ignores the
     * result.
     */
    fun onBackClicked(source: PromoCodeSource): Unit?
    suspend fun onClosePurchase(flowState: BravoVikFlowState)
    suspend fun onPolicyClicked(policyType: PolicyType, flowSource: NavigationEvent)
    suspend fun onPurchaseClicked(state: PromoCodeState)
    fun onFlowClosed(flowSource: NavigationEvent)
}
