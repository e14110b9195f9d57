/*
 * Pairs a country code with the PriceContainer charged in that country.
 */
package billing.pricing

data class CountryPrice(
    val countryCode: String,
    val price: PriceContainer
)
