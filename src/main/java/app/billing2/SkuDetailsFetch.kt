/*
 * Loads product details for a list of ids and turns them into SkuDetails with pricing phases.
 * fetch waits for the wrapper's connection job, then runs an in-app query and a subscription query
 * for the same ids in parallel inside one coroutineScope. It joins the two result lists and maps
 * each entry with client.mapper. A product with a subscription offer takes its phases from the
 * first offer; otherwise its one-time offer becomes a single base phase, and entries with neither
 * are dropped by mapNotNull.
 */
package app.billing2

import billing.model.PricingPhase
import billing.model.PricingPhases
import billing.model.SkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.obvibex.betterbilling.models.PurchaseType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class SkuDetailsFetch(
    private val client: BillingClientWrapper,
    private val productIds: List<String>
) {

    suspend fun fetch(): List<SkuDetails> {
        client.connectJob.join()

        return coroutineScope {
            // Every id goes into both requests because the list carries no type; the results are
            // joined in in-app, then subscription order.
            val inAppRequestAsync = async {
                client.billingClient.queryProductDetails(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(productIds.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        })
                        .build()
                )
            }
            val subscriptionsRequestAsync = async {
                client.billingClient.queryProductDetails(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(productIds.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        })
                        .build()
                )
            }
            // orEmpty turns a null list from either query into an empty one, so one side coming
            // back without a list keeps the other side's results.
            val details = inAppRequestAsync.await().productDetailsList.orEmpty() +
                    subscriptionsRequestAsync.await().productDetailsList.orEmpty()

            with(client.mapper) {
                details.mapNotNull { productDetails ->
                    productDetails.subscriptionOfferDetails?.firstOrNull()?.let {
                        val pricingPhases = it.pricingPhases.pricingPhaseList
                        // The trial is the first zero-priced phase; for phases of 0, 4990000 and
                        // 9990000 micros, it is the 0 entry.
                        val freeTrialPricingPhase = pricingPhases.firstOrNull { it.priceAmountMicros == 0L }
                        // The last phase in the offer's list is taken as the base price, 9990000
                        // in the example above.
                        val basePricingPhase = pricingPhases.last()
                        // Every phase except the base one, or null when there are none
                        val introductoryPricingPhases = pricingPhases
                            .sortedWith(PricingPhaseComparator())
                            .minus(basePricingPhase)
                            .map {
                                // minus removes only the element equal to the base phase, so with
                                // the example the discount list holds the 0 and 4990000 phases,
                                // trial included.
                                it.toDomainPricingPhase()
                            }
                            .takeIf { it.isNotEmpty() }

                        SkuDetails(
                            sku = productDetails.productId,
                            type = PurchaseType.entries.first {
                                it.toBillingType() == productDetails.productType
                            },
                            phases = PricingPhases(
                                trialPhase = freeTrialPricingPhase?.toDomainPricingPhase(),
                                basePhase = basePricingPhase.toDomainPricingPhase(),
                                discountPhases = introductoryPricingPhases
                            )
                        )
                    } ?: productDetails.oneTimePurchaseOfferDetails?.let {
                        // One-time products get a single base phase with no billing period and an
                        // empty discount list, while the subscription branch uses null when there
                        // are no discounts.
                        SkuDetails(
                            sku = productDetails.productId,
                            type = PurchaseType.entries.first {
                                it.toBillingType() == productDetails.productType
                            },
                            phases = PricingPhases(
                                trialPhase = null,
                                basePhase = PricingPhase(
                                    price = it.formattedPrice,
                                    priceAmountMicro = it.priceAmountMicros,
                                    currency = it.priceCurrencyCode,
                                    billingPeriod = null
                                ),
                                discountPhases = emptyList()
                            )
                        )
                    }
                }
            }
        }
    }
}
