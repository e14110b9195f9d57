package promo.domain

import app.offers.PromoOfferDetails
import com.jalvivo.obvibex.domainpurchasesmodel.models.promocode.PromoCodeType

/**
 * A valid promo code with the pair of product ids of its offer; the second is the one bought.
 */
data class PromoCode(
    val code: String,
    val products: Pair<String, String>,
    val type: PromoCodeType? = null,
) {
    /** PromoCodeRepositoryImpl's form: the products are the offer's default and offer subscriptions. */
    constructor(code: String, type: PromoCodeType, product: PromoOfferDetails) :
        this(code, product.offer to product.price, type)
}
