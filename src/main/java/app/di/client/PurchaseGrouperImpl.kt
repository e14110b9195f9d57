/*
 * Groups local purchase rows by subscription id into price tables. Each table holds per-country
 * prices plus fallback prices taken from that subscription's "ELSE" country row. The subscription
 * whose id is "ELSE" is then split off and returned as the default entry, with the rest kept as
 * the list.
 */
package app.di.client

import com.jalvivo.obvibex.configs.rest.model.LocalPurchasesResponse
import billing.pricing.CountryPrice
import billing.pricing.LocalPurchaseValues
import billing.pricing.PriceContainer
import billing.pricing.PurchasePrices

class PurchaseGrouperImpl : PurchaseGrouper {

    override fun group(jsonValues: List<LocalPurchasesResponse>): LocalPurchaseValues {
        // Empty input returns the shared default values without grouping.
        if (jsonValues.isEmpty()) {
            return LocalPurchaseValues.DEFAULT
        }
        val allSubPrices = mutableListOf<PurchasePrices>()
        // groupBy keeps first-seen order, so rows for A, ELSE, A give subscriptions A then ELSE.
        val groupedValues = jsonValues.groupBy { it.subscriptionId }
        groupedValues.forEach { (subId, subscriptions) ->
            val prices = mutableListOf<CountryPrice>()
            // Both fallbacks start at 8.5 and keep that value when a subscription has no "ELSE"
            // country row; with several such rows, the last one wins.
            var defaultPrice = 8.5
            var defaultTrial = 8.5
            // Example: rows A/DE 10.0/1.0 and A/ELSE 20.0/2.0 give A one DE price and a default of
            // 20.0/2.0.
            subscriptions.forEach {
                // The "ELSE" country carries the fallback prices of this subscription
                if (it.country == "ELSE") {
                    defaultPrice = it.purchasedValueToSum
                    defaultTrial = it.startTrialValueToSum
                } else {
                    prices.add(
                        CountryPrice(
                            it.country, PriceContainer(
                                purchasedValue = it.purchasedValueToSum,
                                startTrialValue = it.startTrialValueToSum
                            )
                        )
                    )
                }
            }
            allSubPrices.add(
                PurchasePrices(
                    purchaseId = subId,
                    countryPrices = prices,
                    defaultPrice = PriceContainer(purchasedValue = defaultPrice, startTrialValue = defaultTrial)
                )
            )
        }
        // The "ELSE" subscription is taken out and returned as the default one
        val defaultValues = allSubPrices.first { it.purchaseId == "ELSE" }
        // The returned list keeps the remaining subscriptions in their grouping order.
        allSubPrices.remove(defaultValues)
        return LocalPurchaseValues(allSubPrices, defaultValues)
    }
}
