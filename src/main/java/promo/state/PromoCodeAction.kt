/*
 * Defines the actions of the promo code flow. The reducer changes state on six of them, and
 * PromoCodeSideEffects routes nine of them to middleware handlers.
 */
package promo.state

import app.billing.SkuEntry
import app.navigation4.NavigationEvent
import promo.domain.PromoCode
import redux.ReduxAction
import redux.UiEffect
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource

sealed class PromoCodeAction : ReduxAction {
    data class StartPromoCodeFlow(val source: PromoCodeSource) : PromoCodeAction()
    data class EnterPromoCodeScreenViewed(val source: PromoCodeSource) : PromoCodeAction()
    /**
     * Starts validation with prefilledCode already entered, whereas StartPromoCodeFlow starts with
     * an empty code.
     */
    data class PreparePromoCodeFlow(
        val source: PromoCodeSource,
        val prefilledCode: String
    ) : PromoCodeAction()

    data class PolicyClicked(val policyType: PolicyType, val flowSource: NavigationEvent) : PromoCodeAction()
    data class OfferLoaded(val activePromoCode: PromoCode, val skuEntries: List<SkuEntry>) : PromoCodeAction()
    /**
     * Holds the raw text; the reducer strips line breaks from it.
     */
    data class PromoCodeUpdated(val enteredCode: String) : PromoCodeAction()
    /**
     * A singleton, so the reducer matches it by equality rather than by type.
     */
    data object ValidatePromoCode : PromoCodeAction()
    data class ValidationError(val error: Throwable) : PromoCodeAction()
    data object BackClicked : PromoCodeAction()
    data object ClosePurchaseClicked : PromoCodeAction()
    /**
     * Also a UiEffect, and a plain object, unlike the data objects around it.
     */
    object Dismissed : PromoCodeAction(), UiEffect
    data object PurchaseClicked : PromoCodeAction()
}
