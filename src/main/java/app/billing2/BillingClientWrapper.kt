/*
 * Wraps a Play Billing client and makes its calls usable from coroutines. Construction builds the
 * client with a purchase listener and starts connecting on the injected dispatcher, recording that
 * attempt in connectJob. Each query and launch method first joins connectJob, so it waits until
 * the first connection attempt has finished, whether it succeeded or not. Purchase-flow outcomes
 * from the listener, and the failures this wrapper detects itself, all go through emitUpdate into
 * PurchaseUpdates, which screens read through observePurchaseState. launchPurchase and
 * upgradeSubscription return nothing, so that stream is the only place their results show up.
 */
package app.billing2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.obvibex.betterbilling.models.PurchaseType
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import billing.model.ApiError
import billing.model.PurchaseResult
import subscription.ProrationMode

class BillingClientWrapper internal constructor(
    billingFactory: BillingClientFactory,
    internal val mapper: PurchaseMapper,
    internal val dispatcher: CoroutineDispatcher,
) {

    /**
     * Assigned only at the end of init. The connect coroutine receives the local client, so it
     * never reads this field before it is set.
     */
    val billingClient: BillingClient

    // Completes once the initial connection attempt of the billing client has finished
    internal lateinit var connectJob: Job

    init {
        // Results from the purchase listener are handed to emitUpdate, which emits them from a new
        // coroutine, so the billing callback does not need to suspend.
        val stateHandler = { update: PurchaseResult ->
            emitUpdate(update)
        }

        val purchaseListener = PurchaseUpdateListener(stateHandler, mapper)

        // The factory's builder instance is configured and built here, with the listener attached
        // before build.
        val client = billingFactory
            .builder
            .enablePendingPurchases()
            .setListener(purchaseListener)
            .build()

        // This scope is not tied to any lifecycle. Callers wait for the job to complete, and the
        // Boolean that connectClient returns is dropped.
        connectJob = CoroutineScope(dispatcher).launch {
            connectClient(client)
        }
        billingClient = client
    }

    /**
     * Suspends until the first connection callback arrives. It resumes true only for an OK setup
     * code, and false for any other code or for a disconnect. The isActive checks stop a later
     * disconnect from resuming a coroutine that has already resumed.
     */
    private suspend fun connectClient(client: BillingClient): Boolean {
        return suspendCancellableCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (continuation.isActive) {
                        continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }
            })

            // If the waiting coroutine is cancelled, the connection is ended.
            continuation.invokeOnCancellation {
                client.endConnection()
            }
        }
    }

    /**
     * Runs the query in a new coroutine on the dispatcher and resumes the caller with the purchase
     * list. Any response code other than OK is thrown to the caller as PurchaseResponseException.
     */
    suspend fun queryPurchases(purchaseType: String): List<Purchase> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(dispatcher).launch {
                connectJob.join()

                val purchasesResult = billingClient.queryPurchasesAsync(purchaseType)
                if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    continuation.resume(purchasesResult.purchasesList)
                } else {
                    continuation.resumeWithException(PurchaseResponseException(purchasesResult.billingResult))
                }
            }
        }
    }

    /**
     * Launches a coroutine for each update, so plain callbacks and non-suspending code can call
     * it.
     */
    internal fun emitUpdate(update: PurchaseResult) {
        CoroutineScope(dispatcher).launch {
            PurchaseUpdates.emit(update)
        }
    }

    /** The results of purchase flows as they come (PurchaseUpdates), for the purchase screens. */
    internal fun observePurchaseState(): Flow<PurchaseResult> = PurchaseUpdates.flow

    /**
     * Where a purchase screen is to go next (written from the downgrade and upgrade-offer fragments,
     * which collect it for themselves and read only these two; nothing in the files sends one).
     */
    sealed class Action {
        data class GoToDowngrade(val isAllPurchases: Boolean) : Action()
        data object GoToTelneTo : Action()
    }

    /**
     * Returns an empty flow for any screen, so collectors finish at once without receiving an
     * Action.
     */
    fun observeActions(screen: Fragment): Flow<Action> = emptyFlow()

    fun launchPurchase(
        activity: FragmentActivity,
        sku: String,
        type: PurchaseType
    ) {
        CoroutineScope(dispatcher).launch {
            connectJob.join()

            // The subscriptions feature is checked for both purchase types. When it is not
            // supported, an Unavailable failure is emitted and no product query is made.
            if (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode != BillingClient.BillingResponseCode.OK) {
                emitUpdate(PurchaseResult.Failed(ApiError.Unavailable.UNAVAILABLE))
                return@launch
            }

            val productType = mapper.toBillingType(type)
            val productListParams = QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId(sku)
                .setProductType(productType)
                .build()
            val productDetailsResponse = billingClient.queryProductDetails(
                params = QueryProductDetailsParams
                    .newBuilder()
                    .setProductList(listOf(productListParams))
                    .build()
            )

            // Only the first returned product is used. A null or empty list gives null here.
            val productDetails = productDetailsResponse.productDetailsList.orEmpty().firstOrNull()

            // A response code other than OK and a missing product both end in the same
            // ProductDetails failure.
            if (productDetailsResponse.billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetails != null) {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .apply {
                                    // Subscriptions take the first offer listed; one-time products have no offers.
                                    productDetails.subscriptionOfferDetails.orEmpty().firstOrNull()?.offerToken?.let { setOfferToken(it) }
                                }
                                .build(),
                        ),
                    )
                    .build()

                // The BillingResult returned here is not read. The outcome arrives later through
                // PurchaseUpdateListener.
                billingClient.launchBillingFlow(activity, billingFlowParams)
            } else {
                emitUpdate(PurchaseResult.Failed(ApiError.ProductDetails))
            }
        }
    }

    /**
     * Follows the same steps as launchPurchase, but it also replaces the old subscription through
     * oldPurchaseToken and the replacement mode that proration supplies.
     */
    fun upgradeSubscription(
        activity: FragmentActivity,
        sku: String,
        type: PurchaseType,
        oldPurchaseToken: String,
        proration: ProrationMode,
    ) {
        CoroutineScope(dispatcher).launch {
            connectJob.join()

            if (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode != BillingClient.BillingResponseCode.OK) {
                emitUpdate(PurchaseResult.Failed(ApiError.Unavailable.UNAVAILABLE))
                return@launch
            }

            val productType = mapper.toBillingType(type)
            val productListParams = QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId(sku)
                .setProductType(productType)
                .build()
            val productDetailsResponse = billingClient.queryProductDetails(
                params = QueryProductDetailsParams
                    .newBuilder()
                    .setProductList(listOf(productListParams))
                    .build()
            )

            val productDetails = productDetailsResponse.productDetailsList.orEmpty().firstOrNull()
            // If productDetails is null, the safe call gives a null token instead of throwing.
            val selectedOfferToken = productDetails?.subscriptionOfferDetails.orEmpty().firstOrNull()?.offerToken

            // Unlike launchPurchase, this does not check the response code. It requires an offer
            // token, and a missing product or a product with no offers emits an Unknown failure.
            if (productDetails != null && selectedOfferToken != null) {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(selectedOfferToken)
                                .build(),
                        ),
                    )
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken)
                            .setSubscriptionReplacementMode(
                                proration.replacementMode
                            )
                            .build(),
                    )
                    .build()

                billingClient.launchBillingFlow(activity, billingFlowParams)
            } else {
                emitUpdate(PurchaseResult.Failed(ApiError.Unknown.UNKNOWN))
            }
        }
    }
}
