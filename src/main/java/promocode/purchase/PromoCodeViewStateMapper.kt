/*
 * Converts the store's PromoCodeState into the screen's view state. Idle and Loading both become
 * Loading. For a Loaded state it branches on the promo code type to choose the discount badge,
 * title, description and button text. It finds the promo and original products in the state's
 * product list by id. It also wraps dispatcher calls as the screen's callbacks, which capture the
 * mapped state so each click reports the promo code that was shown.
 */
package promocode.purchase

import actions.UiAction
import com.jalvivo.obvibex.domainpurchasesmodel.models.promocode.PromoCodeType
import com.jalvivo.workoutme.R
import app.connectivity.contract.ConnectivityMonitor
import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import promocodes.PromoCodeAction
import promo.state.PromoCodeState
import java.time.Period

class PromoCodeViewStateMapper(
    private val actionsDispatcher: ActionDispatcher,
    private val connectivityManager: ConnectivityMonitor,
    private val localizationProvider: LocalizedStrings,
) {

    fun map(state: PromoCodeState): PromoCodeViewState = when (state) {
        PromoCodeState.Idle -> PromoCodeViewState.Loading
        is PromoCodeState.Loading -> PromoCodeViewState.Loading
        is PromoCodeState.Loaded -> {
            val promoCode = state.promoCode
            val details = promoCode.details

            val discount = when (promoCode.type) {
                PromoCodeType.DISCOUNT -> {
                    // A missing discount falls back to an empty string. A percent sign is then
                    // added only when it isn't already there, so "20" becomes "20%" and "20%"
                    // stays unchanged.
                    val value = details.discount ?: ""
                    // The discount value is shown as a percentage
                    PromoCodeDiscount.Percent(if (!value.endsWith("%")) value + "%" else value)
                }
                PromoCodeType.TRIAL -> PromoCodeDiscount.Trial
            }

            val type = promoCode.type
            val title = when (type) {
                PromoCodeType.DISCOUNT -> R.string.promo_codes_discount_offer_title
                PromoCodeType.TRIAL -> R.string.promo_codes_trial_offer_title
            }

            val products = state.products
            // firstOrNull yields null when no product has the matching id. The code below then
            // falls back to an empty price and to a null duration or billing text.
            val originalProduct = products.firstOrNull { it.id == details.originalProductId }
            val promoProduct = products.firstOrNull { it.id == details.promoProductId }

            val description = when (type) {
                PromoCodeType.DISCOUNT -> {
                    // Period equality compares the year, month and day fields separately. P7D
                    // therefore matches ofWeeks(1), but P12M doesn't match ofYears(1) and falls
                    // through to null, like any other unlisted length.
                    val duration = when (promoProduct?.subscriptionPeriod) {
                        Period.ofWeeks(1) ->
                            localizationProvider.getString(R.string.promo_codes_discount_premium_week_count, 1)
                        // Month lengths use a plural resource with the count passed twice. For
                        // three months, 3 is passed for both the quantity and the format argument.
                        Period.ofMonths(1) ->
                            localizationProvider.getQuantityString(R.plurals.promo_codes_discount_premium_month, 1, 1)
                        Period.ofMonths(3) ->
                            localizationProvider.getQuantityString(R.plurals.promo_codes_discount_premium_month, 3, 3)
                        Period.ofMonths(6) ->
                            localizationProvider.getQuantityString(R.plurals.promo_codes_discount_premium_month, 6, 6)
                        Period.ofYears(1) ->
                            localizationProvider.getString(R.string.promo_codes_discount_premium_years_count, 1)
                        else -> null
                    }
                    PromoCodeOfferDetails.Discount(
                        promoProduct?.formattedPrice ?: "",
                        originalProduct?.formattedPrice ?: "",
                        duration,
                    )
                }
                PromoCodeType.TRIAL -> {
                    // Trial texts use the product's price field, not formattedPrice as the
                    // discount branch does, and use an empty string when no promo product matched.
                    val price = promoProduct?.price ?: ""
                    val billing = when (promoProduct?.subscriptionPeriod) {
                        Period.ofWeeks(1) ->
                            localizationProvider.getString(R.string.promo_codes_trial_rebill_week, price)
                        Period.ofMonths(1) ->
                            localizationProvider.getString(R.string.promo_codes_trial_rebill_month, price, 1)
                        Period.ofMonths(3) ->
                            localizationProvider.getQuantityString(R.plurals.promo_codes_trial_billing_duration, 3, price, 3)
                        Period.ofMonths(6) ->
                            localizationProvider.getQuantityString(R.plurals.promo_codes_trial_billing_duration, 6, price, 6)
                        Period.ofYears(1) ->
                            localizationProvider.getString(R.string.promo_codes_trial_rebill_year, price)
                        else -> null
                    }
                    // The trial length falls back to 0 days when there is no promo product or it
                    // has no trial period.
                    PromoCodeOfferDetails.Trial(
                        promoProduct?.trialPeriod?.days ?: 0,
                        price,
                        billing,
                    )
                }
            }

            val buttonText = when (type) {
                PromoCodeType.DISCOUNT -> R.string.promo_codes_discount_offer_button
                PromoCodeType.TRIAL -> R.string.promo_codes_trial_offer_button
            }

            PromoCodeViewState.Loaded(
                PromoCodePurchaseProps(
                    discount = discount,
                    title = title,
                    description = description,
                    buttonText = buttonText,
                    onCloseClick = UiAction(null) {
                        actionsDispatcher.dispatch(PromoCodeAction.CloseClicked)
                    },
                    onPurchaseClick = UiAction(null) {
                        // The lambda captures state.promoCode, so the purchase is dispatched for
                        // the code this state was mapped from, even if the store has moved on
                        // since.
                        actionsDispatcher.dispatch(PromoCodeAction.PurchaseClicked(state.promoCode))
                    },
                    onPolicyClick = UiAction(null) { link ->
                        actionsDispatcher.dispatch(PromoCodeAction.PolicyClicked(link))
                    },
                    onScreenShown = UiAction(null) {
                        // Like the purchase action, the screen-shown event carries the promo code
                        // captured at mapping time.
                        actionsDispatcher.dispatch(PromoCodeAction.ScreenShown(state.promoCode))
                    },
                )
            )
        }
    }
}
