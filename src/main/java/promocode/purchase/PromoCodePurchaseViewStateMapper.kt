/*
 * Turns the global promo-code state into the purchase screen's view state. Until the state is
 * OfferAvailable it yields Loading. After that it finds the offer's two products among the loaded
 * sku entries by id, builds the offer name (trial or a discount percentage) and the price text
 * chosen by the bought product's billing period, and creates ActionFlows for the buy, policy,
 * close and viewed taps. Nothing is kept between calls.
 */
package promocode.purchase

import app.billing.SkuEntry
import app.connectivity.contract.ConnectivityMonitor
import app.discount.DiscountCalculator
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainpurchasesmodel.models.promocode.PromoCodeType
import com.jalvivo.workoutme.R
import java.time.Period
import promo.state.PromoCodeState

/**
 * Maps the promo code state to the offer screen's view state (PromoCodePurchaseViewModel). Written
 * from the pieces that name it (PromoPropsStepOne/StepTwo, promoCodeNetworkStateCoroutine,
 * promoCodePurchaseFlowCoroutine: close, viewed, buy and policy taps) and from the other version of
 * this mapper (PromoCodeViewStateMapper, left out: it maps a promo code state with other members)
 * for the texts: an offer shows its name, title and prices; the other states load.
 */
class PromoCodePurchaseViewStateMapper(
    val actionsDispatcher: ActionDispatcher,
    val connectivityManager: ConnectivityMonitor,
    private val localizationProvider: LocalizedStrings,
) {

    fun map(state: PromoCodeState): PromoCodeViewState {
        // Every state other than OfferAvailable maps to Loading, whatever it holds.
        if (state !is PromoCodeState.OfferAvailable) return PromoCodeViewState.Loading
        // The offer's products: the default subscription first, the one bought second.
        val (defaultId, offerId) = state.promoCode.products
        // Either product may be absent from skuEntries; each lookup then yields null, and the
        // texts below fall back to empty strings or zero.
        val originalProduct: SkuEntry? = state.skuEntries.firstOrNull { it.id == defaultId }
        val promoProduct: SkuEntry? = state.skuEntries.firstOrNull { it.id == offerId }
        val isTrial = state.promoCode.type == PromoCodeType.TRIAL

        val offerName = if (isTrial) {
            OfferName.Trial
        } else {
            val percent = if (originalProduct != null && promoProduct != null) {
                DiscountCalculator().calculatePercentage(originalProduct.localizedPrice, promoProduct.localizedPrice)
            } else {
                // With either product missing, the name reads 0%.
                0
            }
            OfferName.Discount("$percent%")
        }
        val period = promoProduct?.billingPeriod
        val offerInfo = if (isTrial) {
            val price = promoProduct?.displayedPrice ?: ""
            // Period equality compares years, months and days separately, so Period.ofWeeks(1)
            // matches a P7D period but a P12M period does not match ofYears(1); any unmatched
            // period, or a missing product, leaves billing null.
            val billing = when (period) {
                Period.ofWeeks(1) -> localizationProvider.getString(R.string.promo_codes_trial_rebill_week, price)
                Period.ofMonths(1) -> localizationProvider.getString(R.string.promo_codes_trial_rebill_month, price, 1)
                Period.ofMonths(3) -> localizationProvider.getQuantityString(R.plurals.promo_codes_trial_billing_duration, 3, price, 3)
                Period.ofMonths(6) -> localizationProvider.getQuantityString(R.plurals.promo_codes_trial_billing_duration, 6, price, 6)
                Period.ofYears(1) -> localizationProvider.getString(R.string.promo_codes_trial_rebill_year, price)
                else -> null
            }
            // Period.getDays reads only the days field, so a trial of P1M gives 0 days, as does a
            // missing product or trial period.
            OfferPrice.Trial(promoProduct?.trialPeriod?.days ?: 0, price, billing)
        } else {
            // Same matching as the trial branch; for example, P3M picks the month plural with
            // quantity 3 and argument 3.
            val duration = when (period) {
                Period.ofWeeks(1) -> localizationProvider.getString(R.string.promo_codes_discount_premium_week_count, 1)
                Period.ofMonths(1) -> localizationProvider.getQuantityString(R.plurals.promo_codes_discount_premium_month, 1, 1)
                Period.ofMonths(3) -> localizationProvider.getQuantityString(R.plurals.promo_codes_discount_premium_month, 3, 3)
                Period.ofMonths(6) -> localizationProvider.getQuantityString(R.plurals.promo_codes_discount_premium_month, 6, 6)
                Period.ofYears(1) -> localizationProvider.getString(R.string.promo_codes_discount_premium_years_count, 1)
                else -> null
            }
            // The bought product's price comes first, the default product's second.
            OfferPrice.Discount(promoProduct?.displayedPrice ?: "", originalProduct?.displayedPrice ?: "", duration)
        }

        // Title and button resources follow isTrial; the same state object is handed to every
        // ActionFlow.
        return PromoCodeViewState.Loaded(
            PromoCodePurchaseProps(
                offerName = offerName,
                offerTitle = if (isTrial) R.string.promo_codes_trial_offer_title else R.string.promo_codes_discount_offer_title,
                offerInfo = offerInfo,
                purchaseButton = if (isTrial) R.string.promo_codes_trial_offer_button else R.string.promo_codes_discount_offer_button,
                purchaseClickAction = ActionFlow<suspend () -> Unit>(state) { promoCodeNetworkStateCoroutine() },
                policyClickAction = ActionFlow<suspend (PolicyType) -> Unit>(state) { policy -> promoCodePurchaseFlowCoroutine(policy, state) },
                closeClickAction = ActionFlow<suspend () -> Unit>(state, PromoPropsStepOne(this)::invoke),
                screenViewedAction = ActionFlow<suspend () -> Unit>(state, PromoPropsStepTwo(this, state)::invoke),
            )
        )
    }
}
