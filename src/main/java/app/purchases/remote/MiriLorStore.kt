/*
 * Serves purchase requests from a simulated scenario instead of a server. Each call reads the
 * current scenario state from the ScenarioDispatcher, wraps it in a filtering flow and takes its
 * first emitted value, then searches that value's configs for entries whose sku is Available.
 * sendProduct and sendSubscription take the first validation result of the right kind for the
 * item's productId and turn it into a success or failure RemoteValidationResult, throwing
 * IllegalStateException when none fits. getPurchases builds the whole purchase list from the
 * configs' purchase info results.
 */
package app.purchases.remote

import usecase.Result as RequestResult
import app.network8.DataContainer
import com.jalvivo.obvibex.datapurchasescore.ProductModel
import com.jalvivo.obvibex.datapurchasescore.PromoCodeModel
import com.jalvivo.obvibex.datapurchasescore.PurchasesModel
import com.jalvivo.obvibex.datapurchasescore.SendProductResponseModel
import com.jalvivo.obvibex.datapurchasescore.SendSubscriptionResponseModel
import com.jalvivo.obvibex.datapurchasescore.SubscriptionModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import purchases.simulator.SkuItem as CurrentSkuItem
import purchases.simulator.PurchasesInfoResult as SimulatedPurchasesInfoResult
import purchases.simulator.ValidationResult
import kotlinx.coroutines.flow.first
import purchase.sources.RemoteValidationResult
import scenario.ScenarioDispatcher

internal class MiriLorStore(private val scenarioProvider: ScenarioDispatcher) : PurchasesStore {
    override suspend fun getPromoCode(code: String): DataContainer<PromoCodeModel> {
        throw NotImplementedError("Not supported at this stage")
    }

    override suspend fun sendProduct(purchaseItem: PurchaseItem): RemoteValidationResult<SendProductResponseModel> {
        // first() suspends until the flow emits once and then cancels it; if the flow completes
        // without emitting, it throws NoSuchElementException.
        val simulatedConfigs = SendProductFlow(
            scenarioProvider.getScenarioState()
        ).first()

        // A config counts only if both filters pass: the kind check keeps subscription results
        // out, and the sku check matches on productId. Example: ProductValidation configs for ids
        // a and b with an item for b yield b's result; an item for c yields null.
        val simulatedConfig = simulatedConfigs.configs
            .filter { config ->
                config.validationResult is ValidationResult.ProductValidation
            }
            .filter { config ->
                config.skuItem is CurrentSkuItem.Available && config.skuItem.productId == purchaseItem.details.productId
            }
            .map {
                it.validationResult
            }
            .firstOrNull()

        // A null from firstOrNull, like any other ProductValidation subtype, falls through to the
        // final else and throws.
        if (simulatedConfig is ValidationResult.ProductValidation.Success) {
            return simulatedConfig.let {
                // The productId fills both of the model's first two fields; rawCode carries the
                // config's code.
                RemoteValidationResult(
                    response =  RequestResult.Success(
                            SendProductResponseModel(
                                purchaseItem.details.productId,
                                purchaseItem.details.productId,
                                it.orderId,
                                it.isAcknowledged
                            )
                        ),
                    rawCode = it.code
                )
            }
        } else if(simulatedConfig is ValidationResult.ProductValidation.ProductFailure) {
            simulatedConfig.let {
                // The failure is returned, not thrown, so the caller still gets the config's
                // rawCode alongside a SendProductException built from userCantMakePayments.
                return RemoteValidationResult(
                    response = RequestResult.Failure(
                        SendProductException(it.userCantMakePayments)
                    ),
                    rawCode = it.code
                )
            }
        } else {
            throw IllegalStateException("Invalid simulated validation config")
        }
    }

    override suspend fun sendSubscription(purchaseItem: PurchaseItem): RemoteValidationResult<SendSubscriptionResponseModel> {
        // Unlike sendProduct, this reads the scenario through InstanceFilterFlow, so first() waits
        // for the first Enabled status and skips any earlier ones.
        val simulatedConfigs = InstanceFilterFlow(
            scenarioProvider.getScenarioState()
        ).first()

        // Same selection as sendProduct, but keeping only SubscriptionValidation results for the
        // item's productId.
        val simulatedConfig = simulatedConfigs.configs
            .filter { config ->
                config.validationResult is ValidationResult.SubscriptionValidation
            }
            .filter { config ->
                config.skuItem is CurrentSkuItem.Available && config.skuItem.productId == purchaseItem.details.productId
            }
            .map {
                it.validationResult
            }
            .firstOrNull()

        if (simulatedConfig is ValidationResult.SubscriptionValidation.Success) {
            return simulatedConfig.let {
                // Besides the order data, the model takes the numeric code of updateStatus and the
                // paymentStatus; its last field is an empty string here.
                RemoteValidationResult(
                    response =  RequestResult.Success(
                        SendSubscriptionResponseModel(
                            purchaseItem.details.productId,
                            purchaseItem.details.productId,
                            it.orderId,
                            it.isAcknowledged,
                            it.updateStatus.code,
                            it.paymentStatus,
                            ""
                        )
                    ),
                    rawCode = it.code
                )
            }
        } else if(simulatedConfig is ValidationResult.SubscriptionValidation.SubscriptionFailure) {
            simulatedConfig.let {
                // The exception carries fixed arguments, so only rawCode reflects the simulated
                // failure's code.
                return RemoteValidationResult(
                    response = RequestResult.Failure(
                        SendSubscriptionException(0, "")
                    ),
                    rawCode = it.code
                )
            }
        } else {
            throw IllegalStateException("Invalid simulated validation config")
        }
    }

    override suspend fun confirmPromoCode(code: String, type: String) { }

    override suspend fun getPurchases(): RemoteValidationResult<PurchasesModel> {
        // Two nested filtering flows wrap the scenario state; first() takes the first value that
        // comes out of the outer one.
        val simulatedConfigs = PurchaseListFilterFlow(
            PurchaseInstanceFilterFlow(
                scenarioProvider.getScenarioState()
            )
        ).first()

        simulatedConfigs.configs.filter {
            it.skuItem is CurrentSkuItem.Available
        }.let { configs ->
            with(configs) {
                // Empty results are dropped before anything else, so a config with no purchase
                // info neither adds items nor counts as an error.
                filter {
                    it.purchasesInfoResult !is SimulatedPurchasesInfoResult.Empty
                }.let {successConfigs ->
                    val simulatedSubscriptions: List<SubscriptionModel> = successConfigs
                        .filter {
                            it.purchasesInfoResult is SimulatedPurchasesInfoResult.Found.Subscription
                        }
                        .map {
                            with (it) {
                                // The cast cannot fail because the list was just filtered to
                                // Found.Subscription; the skuItem cast below holds because of the
                                // Available filter above.
                                val purchaseInfo = (it.purchasesInfoResult as SimulatedPurchasesInfoResult.Found.Subscription).result
                                // Each model gets the same fixed purchase token rather than one
                                // taken from the config.
                                SubscriptionModel(
                                    (it.skuItem as CurrentSkuItem.Available).productId,
                                    purchaseInfo.orderId,
                                    purchaseInfo.purchaseTimeSeconds,
                                    purchaseInfo.expiredTimeSeconds,
                                    purchaseInfo.updateStatusCode,
                                    purchaseInfo.paymentStatus,
                                    "mocked-purchase-token"
                                )
                            }
                        }

                    val simulatedProducts: List<ProductModel> = successConfigs
                        .filter {
                            it.purchasesInfoResult is SimulatedPurchasesInfoResult.Found.Product
                        }
                        .map {
                            with (it) {
                                val purchaseInfo = (it.purchasesInfoResult as SimulatedPurchasesInfoResult.Found.Product).result
                                ProductModel(
                                    (it.skuItem as CurrentSkuItem.Available).productId,
                                    purchaseInfo.orderId,
                                    purchaseInfo.purchaseTimeSeconds,
                                    purchaseInfo.paymentStatus,
                                    "mocked-purchase-token"
                                )
                            }
                        }

                    when {
                        // Found items take precedence: if at least one product or subscription
                        // exists, any Error configs are ignored. Example: [Found.Product,
                        // Error(1)] returns success with one product and no subscriptions.
                        simulatedSubscriptions.isNotEmpty() || simulatedProducts.isNotEmpty() -> {
                            // rawCode is fixed at 200 for a success, and the web and hardware
                            // lists are null.
                            return RemoteValidationResult(
                                response = RequestResult.Success(
                                    PurchasesModel(
                                        web = null,
                                        googleSubscriptions = simulatedSubscriptions,
                                        googleProducts = simulatedProducts,
                                        hardwareSubscriptions = null
                                    )
                                ),
                                rawCode = 200
                            )
                        }
                        else -> {
                            if (successConfigs.any { config ->
                                    config.purchasesInfoResult is SimulatedPurchasesInfoResult.Error
                                }) {
                                // Only the first Error in config order is reported; later errors
                                // are discarded.
                                val error = successConfigs
                                    .map { config -> config.purchasesInfoResult }
                                    .filterIsInstance<SimulatedPurchasesInfoResult.Error>()
                                    .first()

                                return RemoteValidationResult(
                                    response = RequestResult.Failure(
                                        when (error.code) {
                                            1 -> PurchasesInfoException.NetworkError
                                            2 -> PurchasesInfoException.InternalServerError
                                            else -> Exception("Not implemented error: ${error.code}")
                                        }),
                                    rawCode = 0
                                )
                            }

                            // Reached when no config survives the Available and non-Empty filters,
                            // or when none of the remaining results is a handled Found kind or an
                            // Error.
                            throw IllegalStateException("SimulatedPurchasesInfoResult should be defined at this point")
                        }
                    }
                }
            }
        }
    }
}
