package app.discount

import kotlin.math.roundToInt

/**
 * The discount of one price against another, in whole percent. Written from its callers alone
 * (the gift offer's mapper, app.promo.offer.mapToViewState, and upsell.offers.UpsellOffersBuilder,
 * which names it discount.DiscountCalculator): the gift offer passes the full price first and the
 * gift price second and shows the result as "N% off".
 */
class DiscountCalculator {

    /** How much lower oldSubscriptionPrice is than currentSubscriptionPrice, in percent (0 when the latter is 0). */
    fun calculatePercentage(currentSubscriptionPrice: Double, oldSubscriptionPrice: Double): Int =
        if (currentSubscriptionPrice == 0.0) 0
        else ((currentSubscriptionPrice - oldSubscriptionPrice) / currentSubscriptionPrice * 100).roundToInt()
}
