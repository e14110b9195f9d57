package promo.state

import app.billing.SkuEntry
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource
import promo.domain.PromoCode

sealed class PromoCodeState {

    /** The initial state. */
    data object Initial : PromoCodeState()

    /**
     * An offer is available.
     * @param promoCode is the promo code of the offer
     * @param skuEntries is the list of SKU entries of the offer
     * @param source indicates the source of this promo code
     */
    data class OfferAvailable(
        val promoCode: PromoCode,
        val skuEntries: List<SkuEntry>,
        val source: PromoCodeSource
    ) : PromoCodeState()

    /**
     * A code the user entered, with the state of its validation request; source is kept as in
     * OfferAvailable.
     */
    data class Validation(
        val enteredCode: String,
        val state: RequestState,
        val source: PromoCodeSource
    ) : PromoCodeState()

}
