/*
 * Orders pricing phases so that free phases (zero micros) sort before paid ones. Two free phases,
 * or two paid ones, compare equal.
 */
package app.billing2

import com.android.billingclient.api.ProductDetails

class PricingPhaseComparator : Comparator<ProductDetails.PricingPhase> {
    override fun compare(p1: ProductDetails.PricingPhase, p2: ProductDetails.PricingPhase) = compareValuesBy(
        p1,
        p2,
    ) { pricingPhase -> pricingPhase.priceAmountMicros != 0L }
}
