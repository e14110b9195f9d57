package app.purchases.mapper

import app.offers.PromoOfferDetails
import com.jalvivo.obvibex.datapurchasescore.PromoOfferModel

object PromoOfferMapper {

    /**
     * Takes the property with the lowest order, with the first one winning on ties. An empty list
     * yields null.
     */
    fun toCheapestPromoOffer(model: PromoOfferModel): PromoOfferDetails? {
        val product = model
            .product
            .productProperties
            .minByOrNull { it.order }
            ?: return null

        return PromoOfferDetails(
            id = product.value,
            offer = product.defaultContainer.value,
            price = product.offer.value
        )
    }

}
