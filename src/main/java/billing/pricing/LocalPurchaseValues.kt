/*
 * Looks up the price for a purchase in a given country in two fallback stages. An unknown purchase
 * id falls back to unknownPurchasePrice, and an unmatched country falls back to that entry's
 * defaultPrice, so findPrice never returns null.
 */
package billing.pricing

import java.util.Locale

data class LocalPurchaseValues(
    val purchasesPricesValues: List<PurchasePrices>,
    val unknownPurchasePrice: PurchasePrices
) {
    fun findPrice(purchaseId: String, countryCode: String, currentLocale: Locale): PriceContainer {
        val purchasePrices =
            purchasesPricesValues.getItemById(purchaseId) ?: unknownPurchasePrice
        return with(purchasePrices) {
            countryPrices.getItemById(countryCode, currentLocale) ?: defaultPrice
        }
    }

    /**
     * Country codes are compared case-insensitively under the given locale, so "us" matches "US",
     * and the first matching entry wins.
     */
    private fun List<CountryPrice>.getItemById(id: String, currentLocale: Locale): PriceContainer? {
        for (element in this) {
            if (element.countryCode.lowercase(currentLocale) ==
                id.lowercase(currentLocale)) return element.price
        }
        return null
    }

    /**
     * Purchase ids are compared exactly, including case, and the first of any duplicate ids wins.
     */
    private fun List<PurchasePrices>.getItemById(id: String): PurchasePrices? {
        for (element in this) {
            if (element.purchaseId == id) return element
        }
        return null
    }

    companion object {

        val DEFAULT = LocalPurchaseValues(
            purchasesPricesValues = listOf(),
            unknownPurchasePrice = PurchasePrices(
                purchaseId = "ELSE",
                countryPrices = listOf(
                    CountryPrice("US", PriceContainer(8.5, 8.5))
                ),
                defaultPrice = PriceContainer(8.5, 8.5)
            )
        )

    }

}
