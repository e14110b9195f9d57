/*
 * Checks locally stored purchases against the server's purchase record and returns a single
 * PurchaseValidationState built from three channels: web transactions, Google Play subscriptions
 * and products, and hardware subscriptions. When the server call succeeds, validate derives one
 * state per channel from the server model and the local store, and merge folds them together. In
 * that fold, any Invalid wins and its reasons are pooled, all Valid gives Valid, and otherwise the
 * Missing keys are pooled. When the server call fails, the HTTP code chooses between a local-only
 * fallback and marking every non-consumable local purchase Invalid. All expiry checks compare
 * against epoch seconds from the injected time providers.
 */
package app.di.factory9

import app.purchase.isConsumable
import app.purchases.mapper.PurchaseEnumMapper
import app.purchases.mapper.PurchaseModelMapper
import usecase.Result
import app.text2.InvalidityKey
import app.text2.PurchaseValidationState
import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionUpdateStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType
import purchase.sources.PurchasesFromCombinedSources
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

/**
 * Each dependency supplies one part of the check. googleValidator provides the subscription clock
 * and product validation, and fallbackValidator is used only when the server call fails.
 * webValidator supplies the clock and group mapper for web transactions. purchasesMapper is used
 * only for non-retryable failures.
 */
internal class CompositePurchaseValidator(
    private val googleValidator: GoogleValidator,
    private val fallbackValidator: PurchaseResultBuilder,
    private val webValidator: WebValidator,
    private val hardwareValidator: HardwareValidator,
    private val purchasesMapper: PurchaseModelMapper
) : PurchaseValidationContract {

    /**
     * Ranks states as Invalid over Missing over Valid. Because map addition lets later keys win, a
     * key present in several maps keeps the hardware reason over the web one, and the web one over
     * Google's. Example: web Missing{k1}, google Valid and hardware Invalid{h: EXPIRED} give
     * Invalid{h: EXPIRED}, and k1 is dropped.
     */
    private fun merge(webState: PurchaseValidationState, googleState: PurchaseValidationState, hardwareState: PurchaseValidationState): PurchaseValidationState {
        return when {
            webState is PurchaseValidationState.Invalid || googleState is PurchaseValidationState.Invalid || hardwareState is PurchaseValidationState.Invalid -> {
                val webInvalidList = if (webState is PurchaseValidationState.Invalid) webState.reasons else emptyMap()
                val googleInvalidList = if (googleState is PurchaseValidationState.Invalid) googleState.reasons else emptyMap()
                val hardwareInvalidList = if (hardwareState is PurchaseValidationState.Invalid) hardwareState.reasons else emptyMap()
                PurchaseValidationState.Invalid(googleInvalidList + webInvalidList + hardwareInvalidList)
            }
            webState is PurchaseValidationState.Valid && googleState is PurchaseValidationState.Valid && hardwareState is PurchaseValidationState.Valid -> {
                PurchaseValidationState.Valid
            }
            else -> {
                // Reached when no state is Invalid and at least one is not Valid. Valid or other
                // states add an empty set, so web Missing{k1} with two Valid channels gives
                // Missing{k1}.
                val webMissingIds = if (webState is PurchaseValidationState.Missing) webState.keys else emptySet()
                val googleMissingIds = if (googleState is PurchaseValidationState.Missing) googleState.keys else emptySet()
                val hardwareMissingIds = if (hardwareState is PurchaseValidationState.Missing) hardwareState.keys else emptySet()
                PurchaseValidationState.Missing(googleMissingIds + webMissingIds + hardwareMissingIds)
            }
        }
    }

    /**
     * purchasesFromServerCode is read only in the Failure branch; on Success the server model
     * alone drives the result.
     */
    override fun validate(purchases: PurchasesFromCombinedSources): PurchaseValidationState {
        val purchasesFromServer = purchases.purchasesFromServer
        val purchasesFromServerCode = purchases.purchasesFromServerCode
        val localPurchases = purchases.purchasesFromLocalStore

        return when(purchasesFromServer) {

            is Result.Success -> {
                val purchasesModel = purchasesFromServer.data
                /*web*/
                val webPurchases = purchasesModel.web
                val webTransactions = webPurchases?.transactionsInfo
                // A web transaction is kept as valid when it has no expiration date, when the
                // expiration is 0, or when it is later than now in epoch seconds. With now = 1000,
                // expirations null, 0 and 1001 are kept and 1000 is dropped.
                val webValidTransactions = webTransactions?.filter { it.expirationDate?.let { expirationDate -> expirationDate == 0 || expirationDate > webValidator.timeProvider.getEpochSeconds() } ?: true}.orEmpty()
                // An absent or empty transaction list leaves the web channel Valid.
                val webState = if(webTransactions == null || webTransactions.isEmpty()) {
                    PurchaseValidationState.Valid
                } else {
                    if(webValidTransactions.isEmpty()) {
                        // Every transaction has expired here, so each one is keyed by product,
                        // purchase time and group and reported EXPIRED. purchaseDate arrives in
                        // seconds, so 100 becomes 100000 ms. Transactions that produce the same
                        // key collapse into one entry.
                        val invalidMap =
                            (webTransactions + webValidTransactions.toSet())
                                .associate {
                                    val productPurchaseKey = InvalidityKey.ProductPurchase(
                                        id = it.productId,
                                        purchaseDate = TimeUnit.SECONDS.toMillis(it.purchaseDate.toLong()),
                                        group = PurchaseEnumMapper.toPurchaseGroup(webValidator.webPurchasesMapper.toPurchaseGroupType(it.purchaseGroup))
                                    )
                                    productPurchaseKey to InvalidityType.EXPIRED
                                }
                        PurchaseValidationState.Invalid(invalidMap)
                    } else {
                        // Once at least one transaction is still valid, the expired ones are
                        // ignored and only the valid ones become Missing keys.
                        val missingProductPurchasesMap =
                            webValidTransactions
                                .map { transactionInfo ->
                                    InvalidityKey.ProductPurchase(
                                        id = transactionInfo.productId,
                                        purchaseDate = TimeUnit.SECONDS.toMillis(transactionInfo.purchaseDate.toLong()),
                                        group = PurchaseEnumMapper.toPurchaseGroup(webValidator.webPurchasesMapper.toPurchaseGroupType(transactionInfo.purchaseGroup)),
                                    )
                                }
                                .toSet()
                        PurchaseValidationState.Missing(keys = missingProductPurchasesMap)
                    }
                }

                val googleSubscriptions = purchasesModel.googleSubscriptions.orEmpty()
                val googleProducts = purchasesModel.googleProducts.orEmpty()

                // Pairs each non-WEB local subscription purchase with the server subscription that
                // has the same productId and orderId, or with null when the server has none. Equal
                // purchase entities collapse into one map entry.
                val googleSubscriptionsToValidate =
                    localPurchases
                        .filter { purchase ->
                            SkuItem.isSubscriptionProduct(purchase.productId) && purchase.categoryType != CategoryType.WEB
                        }
                        .associateWith { subscriptionPurchase ->
                            googleSubscriptions.firstOrNull {
                                it.productId == subscriptionPurchase.productId && it.orderId == subscriptionPurchase.orderId
                            }
                        }
                val googleStates =
                    googleSubscriptionsToValidate.map { (purchaseEntity, subscriptionModel) ->
                        val subscriptionValidator = googleValidator.subscriptionValidator
                        if (purchaseEntity.categoryType == CategoryType.WEB) {
                            throw IllegalStateException("Trying to validate web purchase, but google needed")
                        }
                        if (subscriptionModel != null && (subscriptionModel.productId != purchaseEntity.productId || subscriptionModel.orderId != purchaseEntity.orderId)) {
                            throw IllegalArgumentException(
                                "Inconsistent product ids [${subscriptionModel.productId}, ${purchaseEntity.productId}] or order ids [${subscriptionModel.orderId}, ${purchaseEntity.orderId}]"
                            )
                        }
                        val timeProvider = subscriptionValidator.timeProvider
                        // Checks run in order and the first match decides. A subscription whose
                        // update status denies access is reported EXPIRED or PAYMENT_ISSUES even
                        // if its expiration time has also passed. Only a subscription that clears
                        // every check and is active now becomes Missing.
                        when {
                            // With no server model, the key comes from the local purchase's
                            // product id.
                            subscriptionModel == null -> PurchaseValidationState.Invalid(
                                mapOf(InvalidityKey.ProductId(purchaseEntity.productId) to InvalidityType.PRESENCE_NOT_CONFIRMED)
                            )
                            // Orders placed through Google Play have ids starting with "GPA."
                            !subscriptionModel.orderId.startsWith("GPA.") -> PurchaseValidationState.Invalid(
                                mapOf(InvalidityKey.ProductId(subscriptionModel.productId) to InvalidityType.INVALID_ORDER_ID)
                            )
                            !subscriptionModel.updateStatus.accessGranted -> {
                                val invalidityType =
                                    if (subscriptionModel.updateStatus == SubscriptionUpdateStatus.EXPIRED) InvalidityType.EXPIRED
                                    else InvalidityType.PAYMENT_ISSUES
                                PurchaseValidationState.Invalid(
                                    mapOf(InvalidityKey.ProductId(subscriptionModel.productId) to invalidityType)
                                )
                            }
                            !subscriptionModel.paymentStatus.accessGranted -> PurchaseValidationState.Invalid(
                                mapOf(InvalidityKey.ProductId(subscriptionModel.productId) to InvalidityType.PAYMENT_ISSUES)
                            )
                            // The clock is read separately here and in the isActive check below,
                            // so the two comparisons may see different seconds.
                            subscriptionModel.expirationTime < timeProvider.getEpochSeconds() -> PurchaseValidationState.Invalid(
                                mapOf(InvalidityKey.ProductId(subscriptionModel.productId) to InvalidityType.EXPIRED)
                            )
                            subscriptionModel.isActive(timeProvider.getEpochSeconds()) -> PurchaseValidationState.Missing(
                                setOf(InvalidityKey.ProductId(subscriptionModel.productId))
                            )
                            else -> PurchaseValidationState.Invalid(
                                mapOf(InvalidityKey.ProductId(subscriptionModel.productId) to InvalidityType.UNKNOWN)
                            )
                        }
                    }
                // The per-subscription states are reduced into missing keys and error reasons.
                // One-time products go through validateGoogle against googleProducts and come back
                // in the same pair shape.
                val (missingSubscriptionMap, subscriptionValidationErrorsMap) = GoogleValidator.combineResults(googleStates)
                val (missingProducts, productValidationErrorsMap) = googleValidator.validateGoogle(localPurchases = localPurchases, remoteProducts = googleProducts)

                val googleProductValidationState =
                    when {
                        // A non-empty missing set takes priority, so product errors are discarded
                        // whenever missing products also exist. Subscriptions follow the same
                        // ordering below.
                        missingProducts.isNotEmpty() -> PurchaseValidationState.Missing(missingProducts)
                        productValidationErrorsMap.isNotEmpty() -> PurchaseValidationState.Invalid(productValidationErrorsMap)
                        else -> PurchaseValidationState.Valid
                    }
                val googleSubscriptionValidationState =
                    when {
                        missingSubscriptionMap.isNotEmpty() -> PurchaseValidationState.Missing(missingSubscriptionMap)
                        subscriptionValidationErrorsMap.isNotEmpty() -> PurchaseValidationState.Invalid(subscriptionValidationErrorsMap)
                        else -> PurchaseValidationState.Valid
                    }

                // Combines the product and subscription results. When both are Missing their keys
                // are joined. When only subscriptions are Missing, that state is returned alone,
                // even if products are Invalid.
                val googleValidationState = when {
                    googleProductValidationState is PurchaseValidationState.Missing && googleSubscriptionValidationState is PurchaseValidationState.Missing -> {
                        PurchaseValidationState.Missing(keys = googleProductValidationState.keys + googleSubscriptionValidationState.keys)
                    }

                    googleProductValidationState !is PurchaseValidationState.Missing && googleSubscriptionValidationState is PurchaseValidationState.Missing -> {
                        googleSubscriptionValidationState
                    }

                    // Both are Invalid here, so the reasons are joined, and a product reason
                    // replaces a subscription reason on a shared key.
                    googleProductValidationState !is PurchaseValidationState.Missing && googleSubscriptionValidationState is PurchaseValidationState.Invalid && googleProductValidationState is PurchaseValidationState.Invalid -> {
                        PurchaseValidationState.Invalid(reasons = googleSubscriptionValidationState.reasons + googleProductValidationState.reasons)
                    }

                    // Products are Valid here, and subscriptions can only be Invalid or Valid
                    // because the Missing case was taken above.
                    googleProductValidationState !is PurchaseValidationState.Missing && googleProductValidationState !is PurchaseValidationState.Invalid -> {
                        when (googleSubscriptionValidationState) {
                            is PurchaseValidationState.Invalid -> googleSubscriptionValidationState
                            else -> PurchaseValidationState.Valid
                        }
                    }

                    else -> {
                        // The remaining cases are products Missing with subscriptions Invalid or
                        // Valid, and products Invalid with subscriptions Valid. The product state
                        // is returned, which drops subscription errors in the first case.
                        googleProductValidationState
                    }
                }

                val hardwareSubscriptions = purchasesModel.hardwareSubscriptions
                val activeLocalHardwareIds = localPurchases
                    .filter { it.categoryType == CategoryType.HARDWARE && it.isActive }
                    .map { it.productId }
                    .toSet()

                // Every server hardware entry counts by its hardwareProductId; a null list gives
                // an empty set.
                val activeServerHardwareIds = hardwareSubscriptions?.map { it.hardwareProductId }?.toSet().orEmpty()

                // The three conditions together amount to set equality. Equal sets give Valid when
                // empty and Missing keyed by the ids otherwise. Example: local {A} and server {A}
                // give Missing {A}.
                val hardwareState = when {
                    activeLocalHardwareIds.size == activeServerHardwareIds.size
                            && activeLocalHardwareIds == activeServerHardwareIds
                            && activeServerHardwareIds.containsAll(activeLocalHardwareIds) -> {
                        if (activeServerHardwareIds.isEmpty()) {
                            PurchaseValidationState.Valid
                        } else {
                            PurchaseValidationState.Missing(activeServerHardwareIds.map { InvalidityKey.HardwareProductId(it) }.toSet())
                        }
                    }

                    else -> {
                        // Local active ids that the server lacks become PRESENCE_NOT_CONFIRMED.
                        // Example: local {A, C} and server {A} give Invalid {C}.
                        val hardwareInvalidityReasons = (activeLocalHardwareIds - activeServerHardwareIds).associateWith { InvalidityType.PRESENCE_NOT_CONFIRMED }
                        if (hardwareInvalidityReasons.isEmpty()) {
                            // No local id is missing here, so the server holds extra ids and they
                            // all become Missing. Example: local {A} and server {A, B} give
                            // Missing {A, B}.
                            val serverHardwareByIds = hardwareSubscriptions?.map { it.hardwareProductId }?.toSet() ?: activeLocalHardwareIds
                            if (serverHardwareByIds.isEmpty()) {
                                PurchaseValidationState.Valid
                            } else {
                                PurchaseValidationState.Missing(serverHardwareByIds.map { InvalidityKey.HardwareProductId(it) }.toSet())
                            }
                        } else {
                            PurchaseValidationState.Invalid(hardwareInvalidityReasons.mapKeys { InvalidityKey.HardwareProductId(it.key) })
                        }
                    }
                }

                // Web, Google and hardware states go through the same priority fold as the failure
                // fallback.
                val result = merge(
                    webState = webState,
                    googleState = googleValidationState,
                    hardwareState = hardwareState
                )

                result
            }

            is Result.Failure -> {
                when {
                    // A null code, 429, or any code of 500 or above uses the local-only fallback.
                    // Example: 503 takes this path, while 404 falls through to the else branch.
                    // The null test comes first, so the numeric comparisons only see a non-null
                    // code.
                    purchasesFromServerCode == null
                            || purchasesFromServerCode == 429
                            || purchasesFromServerCode >= HttpURLConnection.HTTP_INTERNAL_ERROR -> {

                        val localHardwarePurchases = localPurchases
                            .filter { it.categoryType == CategoryType.HARDWARE }
                        val inactiveLocalHardwarePurchases = localHardwarePurchases
                            .filter { !it.isActive || it.isPending }

                        // With no local hardware, the state is Valid. If any hardware purchase is
                        // inactive or pending, only those are reported EXPIRED and the active ones
                        // are left out. Otherwise all hardware purchases become Missing.
                        val hardwareState = when {
                            localHardwarePurchases.isEmpty() -> {
                                PurchaseValidationState.Valid
                            }

                            inactiveLocalHardwarePurchases.isNotEmpty() -> {
                                PurchaseValidationState.Invalid(
                                    reasons = inactiveLocalHardwarePurchases
                                        .associate { InvalidityKey.HardwareProductId(it.productId) to InvalidityType.EXPIRED },
                                )
                            }

                            else -> {
                                PurchaseValidationState.Missing(
                                    keys = localHardwarePurchases
                                        .map { InvalidityKey.HardwareProductId(it.productId) }
                                        .toSet()
                                )
                            }
                        }

                        // Both channel states come from fallbackValidator using the same full
                        // local list; the two calls differ only in the isStore flag.
                        val webState = fallbackValidator.buildResult(purchases = localPurchases, isStore = true)
                        val googleState = fallbackValidator.buildResult(purchases = localPurchases, isStore = false)
                        merge(
                            webState = webState,
                            googleState = googleState,
                            hardwareState = hardwareState,
                        )
                    }

                    else -> {
                        // Every non-consumable local purchase is marked UNKNOWN, and consumables
                        // are left out. A store with no non-consumables therefore yields Invalid
                        // with empty reasons.
                        PurchaseValidationState.Invalid(
                            reasons = localPurchases
                                .filter { !it.isConsumable }
                                .associate {
                                    val purchase = purchasesMapper.mapPurchaseSummary(it)
                                    // Key choice: orderless purchases get a ProductPurchase key
                                    // with the stored millis and group, hardware purchases get a
                                    // HardwareProductId, and the rest get a ProductId. Orderless
                                    // is tested first, so it wins when both flags are set.
                                    // Duplicate keys keep the last purchase.
                                    val key = when {
                                        purchase.isOrderless -> InvalidityKey.ProductPurchase(
                                            id = it.productId,
                                            purchaseDate = it.purchaseDateMillis,
                                            group = PurchaseEnumMapper.toPurchaseGroup(it.group)
                                        )

                                        purchase.isHardwareCategory -> InvalidityKey.HardwareProductId(it.productId)
                                        else -> InvalidityKey.ProductId(it.productId)
                                    }
                                    key to InvalidityType.UNKNOWN
                                }
                        )
                    }
                }
            }
        }
    }
}
