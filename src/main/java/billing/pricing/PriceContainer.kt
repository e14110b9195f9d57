/*
 * Holds a purchase amount and a trial-start amount as two doubles.
 */
package billing.pricing

data class PriceContainer(
    val purchasedValue: Double,
    val startTrialValue: Double
)
