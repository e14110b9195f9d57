/*
 * Holds per-country prices for one purchase id, plus a fallback default price.
 */
package billing.pricing

data class PurchasePrices(
    val purchaseId: String,
    val countryPrices: List<CountryPrice>,
    val defaultPrice: PriceContainer
)
