/*
 * Starts a Play Billing purchase for one product from the given activity. purchase waits for the
 * wrapper's connection job, checks that subscriptions are supported, queries details for the
 * single product id, and launches the billing flow with that product and, when present, the first
 * offer's token. When the feature check fails or no details come back, it reports a failed
 * PurchaseResult through the wrapper instead of launching.
 */
package app.billing2

import android.app.Activity
import billing.model.ApiError
import billing.model.PurchaseResult
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.FeatureType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.obvibex.betterbilling.models.PurchaseType

internal class PurchaseFlowLambda(
    private val client: BillingClientWrapper,
    private val productId: String,
    private val purchaseType: PurchaseType,
    private val activity: Activity
) {

    suspend fun purchase() {
        val billingClient = client.billingClient

        // Suspends until connectJob has completed, so every billingClient call below runs only
        // after that job ends.
        client.connectJob.join()

        val billingResult = billingClient.isFeatureSupported(FeatureType.SUBSCRIPTIONS)
        if (billingResult.responseCode != BillingResponseCode.OK) {
            client.emitUpdate(PurchaseResult.Failed(ApiError.Unavailable.UNAVAILABLE))
        } else {
            // The product type comes from purchaseType through client.mapper, so the query asks
            // for exactly one id of one type.
            val productDetails = billingClient.queryProductDetails(
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(with(client.mapper) { purchaseType.toBillingType() })
                                .build()
                        )
                    ).build()
            ).productDetailsList?.getOrNull(0)

            // A null list and an empty one both give null here, and both lead to the UNKNOWN
            // failure.
            if (productDetails != null) {
                val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)

                // Only the first subscription offer is used; one-time products have no
                // subscription offers, so no token is set for them.
                productDetails.subscriptionOfferDetails?.getOrNull(0)?.let {
                    it.offerToken?.let(productDetailsParamsBuilder::setOfferToken)
                }

                billingClient.launchBillingFlow(
                    activity,
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(
                        listOf(productDetailsParamsBuilder.build())
                    ).build()
                )
            } else {
                client.emitUpdate(PurchaseResult.Failed(ApiError.Unknown.UNKNOWN))
            }
        }
    }
}
