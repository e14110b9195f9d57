/*
 * Builds PromoOfferDetails from the subscription with the lowest order in a promo offer model. If
 * several share that order, the first one wins, and no subscriptions at all gives null.
 */
package app.purchases.mapper

import app.offers.PromoOfferDetails
import com.jalvivo.obvibex.datapurchasescore.PromoOfferModel

object PromoOfferMapper {

    internal fun toCheapestPromoOffer(model: PromoOfferModel): PromoOfferDetails? {
        val product = model
            .product
            .subscriptions
            .minByOrNull { it.order }
            ?: return null

        return PromoOfferDetails(
            id = product.value,
            offer = product.default.id,
            price = product.offer.id
        )
    }

}
