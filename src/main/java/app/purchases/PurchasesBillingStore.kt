/*
 * Connects a billing client wrapper to the purchases store. Suspend calls switch to the wrapper's
 * dispatcher, run its purchase, country code or SKU-detail coroutines, and map the results to
 * domain types. A country code failure becomes a CountryCodeRequestException. observePurchases
 * follows the scenario dispatcher's simulator state instead. It emits either a default state or
 * one mocked purchase built from the simulator config, and the flow is shared eagerly in the
 * injected scope.
 */
package app.purchases

import app.billing2.BillingClientWrapper
import app.billing2.countryCodeCoroutine
import app.billing2.GetPurchasesCoroutine
import app.billing2.SkuDetailsFetch
import app.purchases.mapper.PurchaseModelMapper
import scenario.ScenarioDispatcher
import billing.flow.DefaultPurchaseState
import billing.model.CountryCodeResult
import billing.model.Purchase2
import billing.model.PurchaseResult
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.exceptions.CountryCodeRequestException
import purchases.simulator.BillingFlowResult
import purchases.simulator.SkuItem as CurrentSkuItem
import purchases.simulator.SimulatorStatus
import purchases.simulator.ValidationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import app.domain.model.TimeProvider
import app.purchase.SkuDetailsEntity as PurchaseRequest

internal class PurchasesBillingStoreImpl(
    private val billing: BillingClientWrapper,
    private val mapper: PurchaseModelMapper,
    private val scenarioProvider: ScenarioDispatcher,
    private val coroutineScope: CoroutineScope,
    private val timeProvider: TimeProvider,
) : PurchasesBillingStore {
    /**
     * Loads the current purchases on the billing dispatcher, takes the first one whose sku
     * matches, and passes its purchase token to queryPurchases. first throws
     * NoSuchElementException when no purchase has that sku.
     */
    override suspend fun fetchPromoCode(sku: String) {
        val purchases = withContext(billing.dispatcher) { GetPurchasesCoroutine(billing)() }
        purchases.first { it.sku == sku }
                .also { billing.queryPurchases(it.purchaseToken) }
    }

    /**
     * Returns the country code on success. A Failed result is thrown as
     * CountryCodeRequestException with its message, so callers see an exception, not a result
     * type.
     */
    override suspend fun fetchRemotePurchases(): String {
        return withContext(billing.dispatcher) {
            countryCodeCoroutine(billing)
        }.run {
            when (this) {
                is CountryCodeResult.Success -> this.countryCode
                is CountryCodeResult.Failed -> throw CountryCodeRequestException(this.message)
            }
        }
    }

    /**
     * Delegates to mapProducts, so products are SKU ids, and the result has one mapped entry for
     * each SKU detail the fetch returns.
     */
    override suspend fun submitPurchases(products: List<String>): List<PurchaseRequest> {
        return mapProducts(products)
    }

    override suspend fun consumePurchases(products: Set<String>) {
        // Each id is passed to queryPurchases one at a time, in set iteration order. An empty set
        // does nothing.
        products.forEach { billing.queryPurchases(it) }
    }

    override suspend fun syncPurchase(): List<Purchase2> {
        // Returns the wrapper's purchase list as it is, without mapping, fetched on the billing
        // dispatcher.
        return withContext(billing.dispatcher) { GetPurchasesCoroutine(billing)() }
    }

    override suspend fun saveLocalPurchases(products: List<SkuItem>): List<PurchaseRequest> {
        // Only each item's skuId is used. Details are then fetched and mapped the same way as in
        // submitPurchases.
        return products.map { it.skuId }.let { mapProducts(it) }
    }

    // While the purchase simulator is enabled, emits a mocked purchase built from its first config.
    override fun observePurchases(): Flow<PurchaseResult> {
        // shareIn with Eagerly and replay 0 starts collecting at once, so a late collector misses
        // values already emitted. Each call builds a separate shared flow.
        return ScenarioStatusFlow(scenarioProvider.getScenarioState())
                .distinctUntilChanged(PurchaseItemsMatcher())
                .flatMapLatest {
                    when (it) {
                        SimulatorStatus.Disabled -> {
                            flowOf(DefaultPurchaseState)
                        }
                        is SimulatorStatus.Enabled -> {
                            // Only the first config is used, and first() throws
                            // NoSuchElementException if the list is empty.
                            val config = it.configs.first()
                            val billingResult = config.billingFlowResult
                            // Any billing flow result other than Success throws inside the flow,
                            // and the exception travels up to the collection running in
                            // coroutineScope.
                            if (billingResult !is BillingFlowResult.Success) throw NoWhenBranchMatchedException()
                            // The cast needs an Available sku item. Any other kind throws
                            // ClassCastException.
                            val purchase = config.skuItem.let { it as CurrentSkuItem.Available }.let { skuItem ->
                                when (val validationResult = config.validationResult) {
                                    is ValidationResult.ProductValidation.Success -> {
                                        // Product validation is never pending. The order id,
                                        // purchase time and acknowledgement come from the
                                        // validation result.
                                        Purchase2(
                                            sku = skuItem.productId,
                                            orderId = validationResult.orderId,
                                            purchaseToken = "mocked-purchase-token",
                                            pending = false,
                                            purchaseTimeMillis = TimeUnit.SECONDS.toMillis(validationResult.purchaseTimeSeconds),
                                            acknowledged = validationResult.isAcknowledged,
                                        )
                                    }
                                    is ValidationResult.SubscriptionValidation.Success -> {
                                        // Subscription validation is pending only when the payment
                                        // status is PAYMENT_PENDING. The purchase time is
                                        // converted from seconds, so 12 seconds becomes 12000
                                        // milliseconds.
                                        Purchase2(
                                            sku = skuItem.productId,
                                            orderId = validationResult.orderId,
                                            purchaseToken = "mocked-purchase-token",
                                            pending = validationResult.paymentStatus == SubscriptionPaymentStatus.PAYMENT_PENDING,
                                            purchaseTimeMillis = TimeUnit.SECONDS.toMillis(validationResult.purchaseTimeSeconds),
                                            acknowledged = validationResult.isAcknowledged,
                                        )
                                    }
                                    else -> {
                                        // Any other validation result gets fixed test values, is
                                        // marked acknowledged and is stamped with the current time
                                        // from timeProvider.
                                        Purchase2(
                                            sku = skuItem.productId,
                                            orderId = "GPA.test",
                                            purchaseToken = "testToken",
                                            pending = false,
                                            purchaseTimeMillis = timeProvider.getCurrentTimeMillis(),
                                            acknowledged = true,
                                        )
                                    }
                                }
                            }
                            // Wraps the single purchase in a one-element list.
                            flowOf(PurchaseResult.Success(listOf(purchase)))
                        }
                    }
                }
                .shareIn(coroutineScope, SharingStarted.Eagerly, replay = 0)
    }

    private suspend fun mapProducts(products: List<String>): List<PurchaseRequest> {
        // Only the fetch runs on the billing dispatcher. Mapping with mapPurchaseRequest happens
        // afterwards, in the caller's context.
        return withContext(billing.dispatcher) { SkuDetailsFetch(billing, products).fetch() }
                .map(mapper::mapPurchaseRequest)
    }
}
