package app.purchases.mapper

import app.billing.PurchaseResult as BillingResult
import app.billing.PurchaseDetails
import app.billing.SkuDetails as SkuDetailsItem
import app.domain.model.TimeProvider
import app.feature.flags.FeatureGate
import app.purchase.PurchaseEntity
import app.purchase.SkuDetailsEntity
import app.purchase.isConsumable
import app.ui.model.ScreenItem
import billing.model.ApiError
import billing.model.Purchase2
import billing.model.PurchaseResult
import billing.model.SkuDetails
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseGroupType
import com.jalvivo.obvibex.datapurchasescore.HardwareModel
import com.jalvivo.obvibex.datapurchasescore.ProductModel
import com.jalvivo.obvibex.datapurchasescore.SendProductResponseModel
import com.jalvivo.obvibex.datapurchasescore.SendSubscriptionResponseModel
import com.jalvivo.obvibex.datapurchasescore.SubscriptionModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseGroup
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem.UpsellType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPlanType
import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Currency
import java.util.concurrent.TimeUnit
import usecase.Result
import purchase.sources.RemoteValidationResult

/**
 * deviceManager is read only in mapPurchaseRequest, regionProvider only in toPurchaseState, and
 * timeProvider only in mapHardware and mapSubscription, so each call depends only on its arguments
 * plus those reads.
 */
internal class PurchaseMapperImpl(
    private val deviceManager: ScreenItem,
    private val regionProvider: FeatureGate,
    private val timeProvider: TimeProvider,
) : PurchaseModelMapper {

    /**
     * A failure keeps the error code, and keeps a reason only when the error is an
     * ApiError.Detailed; any other error type gives a null reason. Idle is reported as Cancelled.
     * Success maps every purchase through mapPurchase, so each entry's subscription or product
     * kind comes from its SKU and not from the billing result.
     */
    override fun mapPurchaseInfo(purchasesUpdate: PurchaseResult): BillingResult = when (purchasesUpdate) {
        is PurchaseResult.Failed -> BillingResult.Failed(
            statusCode = purchasesUpdate.error.code,
            reason = (purchasesUpdate.error as? ApiError.Detailed)?.reason,
        )

        is PurchaseResult.Idle -> BillingResult.Cancelled
        is PurchaseResult.Success -> BillingResult.Success(
            ArrayList(purchasesUpdate.purchases.map { mapPurchase(it) }),
        )
    }

    /**
     * The when over skuDetails.type covers both billing purchase types, so each SKU becomes a
     * PRODUCT or SUBSCRIPTION row. The appVersion field is filled from deviceManager.imageUrl.
     */
    override fun mapPurchaseRequest(skuDetails: SkuDetails): SkuDetailsEntity =
        SkuDetailsEntity(
            id = skuDetails.sku,
            amountMicros = skuDetails.priceAmountMicro,
            currencyCode = skuDetails.currency,
            type = when (skuDetails.type) {
                PurchaseType.IAP -> com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.PRODUCT
                PurchaseType.SUBSCRIPTION -> com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.SUBSCRIPTION
            },
            appVersion = deviceManager.imageUrl,
            trialPeriod = skuDetails.trialBillingPeriod,
            billingPeriod = skuDetails.billingPeriod,
        )

    /**
     * The server reports purchaseTime in seconds, and it is stored in milliseconds: 1_700_000_000
     * becomes 1_700_000_000_000. The row is marked synced, and its active and pending flags come
     * straight from the server's access and payment-pending fields.
     */
    override fun mapProduct(product: ProductModel): PurchaseEntity =
        PurchaseEntity(
            productId = product.productId,
            orderId = product.orderId,
            purchaseToken = product.purchaseToken,
            type = com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.PRODUCT,
            synced = true,
            active = product.isAccessGranted,
            group = PurchaseGroupType.NONE,
            pending = product.isPaymentPending,
            purchaseDateMillis = TimeUnit.SECONDS.toMillis(product.purchaseTime),
            riskLevel = null,
            recurrent = null,
            flowTopic = null,
            invalidityType = null,
            categoryType = CategoryType.GOOGLE,
        )

    /**
     * synced mirrors whether the validation status code is valid. With a valid code, a Success is
     * active only when both paymentStatus and updateStatus grant access, and a Failure is
     * inactive. With an invalid code, the item's local isActive is kept. A Failure with a valid
     * code also sets PRESENCE_NOT_CONFIRMED, which toPurchaseState checks through
     * isPotentiallyFake.
     */
    override fun mapSubscriptionPurchase(
        purchaseItem: PurchaseItem.Subscription,
        result: RemoteValidationResult<SendSubscriptionResponseModel>,
    ): PurchaseEntity =
        PurchaseEntity(
            productId = purchaseItem.details.productId,
            orderId = purchaseItem.details.orderId,
            purchaseToken = purchaseItem.details.purchaseToken,
            type = com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.SUBSCRIPTION,
            synced = result.isStatusCodeValid(),
            active = if (result.isStatusCodeValid()) {
                (result.result as? Result.Success)
                    ?.let { it.value.paymentStatus.accessGranted && it.value.updateStatus.accessGranted }
                    ?: false
            } else {
                // An invalid status code means no server verdict is available, so the state
                // already known on the device is used.
                purchaseItem.details.isActive
            },
            group = PurchaseGroupType.NONE,
            pending = false,
            purchaseDateMillis = purchaseItem.details.purchaseDateMillis,
            riskLevel = null,
            recurrent = null,
            flowTopic = null,
            invalidityType = if (result.result is Result.Failure && result.isStatusCodeValid()) {
                // This is set only when the server answered with a valid code and reported
                // failure. A failure with an invalid code leaves the row without an invalidity
                // mark.
                InvalidityType.PRESENCE_NOT_CONFIRMED
            } else {
                null
            },
            categoryType = CategoryType.GOOGLE,
            billingPeriod = purchaseItem.details.billingPeriod,
        )

    /**
     * The purchase is marked as mocked only when its token equals a fixed literal. The time is
     * truncated to whole seconds, so 1_700_000_000_789 becomes 1_700_000_000_000. That matches
     * rows built from server seconds in mapProduct and mapSubscription. Group, payment status and
     * category start at fixed defaults.
     */
    override fun mapPurchase(purchase: Purchase2): PurchaseItem {
        val purchaseDetails = PurchaseDetails(
            productId = purchase.sku,
            orderId = purchase.orderId,
            purchaseToken = purchase.purchaseToken,
            pending = purchase.pending,
            mockedPurchase = purchase.purchaseToken == "mocked-purchase-token",
            purchaseDateMillis = Instant.ofEpochMilli(purchase.purchaseTimeMillis)
                .truncatedTo(ChronoUnit.SECONDS)
                .toEpochMilli(),
            group = PurchaseGroup.NONE,
            paymentStatus = SubscriptionPaymentStatus.UNKNOWN,
            categoryType = CategoryType.GOOGLE,
        )

        // The SKU alone decides whether the purchase is wrapped as a subscription or a product.
        return if (SkuItem.isSubscriptionSku(purchase.sku)) {
            PurchaseItem.Subscription(purchaseDetails)
        } else {
            PurchaseItem.Product(purchaseDetails)
        }
    }

    /**
     * Hardware rows have no token and a purchase date of 0. The subscriptionId is stored as
     * orderId. The row is active when the hardware model is valid at the current epoch second from
     * timeProvider.
     */
    override fun mapHardware(hardware: HardwareModel): PurchaseEntity =
        PurchaseEntity(
            productId = hardware.hardwareProductId,
            orderId = hardware.subscriptionId,
            purchaseToken = "",
            type = com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.SUBSCRIPTION,
            synced = true,
            active = hardware.isValidAt(timeProvider.getEpochSeconds()),
            group = PurchaseGroupType.NONE,
            pending = false,
            purchaseDateMillis = 0L,
            riskLevel = null,
            recurrent = null,
            flowTopic = null,
            invalidityType = null,
            categoryType = CategoryType.HARDWARE,
        )

    /**
     * Activity is evaluated against the current epoch second, and the start time in seconds is
     * stored in milliseconds. The payment status code is saved as updateStatus, which
     * mapPurchaseSummary turns back into a SubscriptionPaymentStatus through fromCode.
     */
    override fun mapSubscription(subscription: SubscriptionModel): PurchaseEntity =
        PurchaseEntity(
            productId = subscription.productId,
            orderId = subscription.orderId,
            purchaseToken = subscription.purchaseToken,
            type = com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.SUBSCRIPTION,
            synced = true,
            active = subscription.isActiveAt(timeProvider.getEpochSeconds()),
            group = PurchaseGroupType.NONE,
            pending = subscription.isPaymentPending,
            purchaseDateMillis = TimeUnit.SECONDS.toMillis(subscription.startTimeSeconds),
            riskLevel = null,
            recurrent = null,
            flowTopic = null,
            invalidityType = null,
            categoryType = CategoryType.GOOGLE,
            updateStatus = subscription.paymentStatus.code,
        )

    /**
     * This follows the same rules as mapSubscriptionPurchase, except that with a valid code any
     * Success counts as active, because there are no access flags to combine.
     */
    override fun mapProductPurchase(
        purchaseItem: PurchaseItem.Product,
        result: RemoteValidationResult<SendProductResponseModel>,
    ): PurchaseEntity =
        with(purchaseItem.details) {
            // Inside with(purchaseItem.details), productId, orderId, purchaseToken, isActive,
            // purchaseDateMillis and billingPeriod are read from the item's details. result still
            // refers to the validation parameter.
            PurchaseEntity(
                productId = productId,
                orderId = orderId,
                purchaseToken = purchaseToken,
                type = com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.PRODUCT,
                synced = result.isStatusCodeValid(),
                active = if (result.isStatusCodeValid()) {
                    result.result is Result.Success
                } else {
                    isActive
                },
                group = PurchaseGroupType.NONE,
                pending = false,
                purchaseDateMillis = purchaseDateMillis,
                riskLevel = null,
                recurrent = null,
                flowTopic = null,
                invalidityType = if (result.result is Result.Failure && result.isStatusCodeValid()) {
                    InvalidityType.PRESENCE_NOT_CONFIRMED
                } else {
                    null
                },
                categoryType = CategoryType.GOOGLE,
                billingPeriod = this.billingPeriod,
            )
        }

    override fun mapPurchaseSummary(entity: PurchaseEntity): PurchaseDetails =
        PurchaseDetails(
            productId = entity.productId,
            orderId = entity.orderId,
            purchaseToken = entity.purchaseToken,
            pending = entity.pending,
            isActive = entity.active,
            isMockedPurchase = entity.purchaseMocked,
            purchaseDateMillis = entity.purchaseDateMillis,
            riskLevel = PurchaseEnumMapper.toPurchaseRiskLevel(entity.riskLevel),
            recurrentPurchase = PurchaseEnumMapper.toRecurrentPurchase(entity.recurrent),
            flowTopic = entity.flowTopic,
            group = PurchaseEnumMapper.toPurchaseGroup(entity.group),
            paymentStatus = SubscriptionPaymentStatus.fromCode(entity.updateStatus),
            categoryType = entity.categoryType,
            billingPeriod = entity.billingPeriod,
        )

    /**
     * Rows flagged as potentially fake or in the PREMIUM_PACK group are dropped first. In preview
     * mode the result is always FullSubscription. Otherwise the checks run in order: no
     * non-consumables, then active products, then active non-web subscriptions, then web-only
     * subscriptions, and Expired when the gate at the active check fails.
     */
    override fun toPurchaseState(purchases: List<PurchaseEntity>): PurchaseState {
        // A row with a null invalidityType is kept, because only an explicit true from
        // isPotentiallyFake removes it.
        val allPurchases = purchases
            .filterNot { it.invalidityType?.isPotentiallyFake == true || it.group == PurchaseGroupType.PREMIUM_PACK }

        // In preview mode the list contains only consumable rows, mapped to domain items.
        return if (regionProvider.isPreview) {
            when {
                else -> PurchaseState.Purchase.FullSubscription(
                    purchases = allPurchases.filter(PurchaseEntity::isConsumable).map { toDomainPurchase(it) },
                )
            }
        } else {
            // These are the non-consumable rows. They may still include PRODUCT rows, which the
            // product check further down relies on.
            val subscriptions = allPurchases.filterNot(PurchaseEntity::isConsumable)

            when {
                // Consumables alone are not enough for a purchase state, so NoPurchases is
                // returned even when consumable rows exist.
                subscriptions.isEmpty() -> PurchaseState.NoPurchases

                else -> {
                    // active keeps the order of the stored list, and later first and firstOrNull
                    // picks depend on that order.
                    val active = subscriptions.filterTo(ArrayList(), PurchaseEntity::active)
                    val mainPurchases = subscriptions.filter { it.group == PurchaseGroupType.MAIN }
                    // none is true on an empty list, so having no MAIN-group rows at all counts as
                    // the main purchase being expired.
                    val mainPurchaseExpired = mainPurchases.none { it.active }
                    // Web purchases outside the main group that do not grant full access
                    val additionalPurchasesActive = (subscriptions - mainPurchases.toSet())
                        .filter { it.categoryType == CategoryType.WEB && it.group != PurchaseGroupType.FULL }
                        .any { it.active }

                    when {
                        // This fails only when every active row lacks a live MAIN-group entry and
                        // some non-FULL web row outside MAIN is active. In that case, or with
                        // nothing active, the result is Expired. With one active MAIN row, the
                        // state is decided here regardless of web rows.
                        active.isNotEmpty() && (!mainPurchaseExpired || !additionalPurchasesActive) -> {
                            when {
                                // Any active product takes priority, and the state then lists
                                // every active row, subscriptions included.
                                active.any { it.type == com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.PRODUCT } -> {
                                    PurchaseState.Purchase.Product(active.map { toDomainPurchase(it) })
                                }

                                // This branch is reached when at least one active row is not a web
                                // purchase.
                                active.any { it.categoryType != CategoryType.WEB } -> {
                                    when {
                                        // This is true when an active SKU is a main SKU or a key
                                        // in SkuItem.upsellSubscriptions.
                                        active.any { SkuItem.isMainSku(it.productId) || SkuItem.upsellSubscriptions.containsKey(it.productId) } -> {
                                            val purchases = active.map { toDomainPurchase(it) }

                                            // A main SKU counts as MAIN; an upsell SKU uses the
                                            // type of its UpsellSku. The flag is set when some
                                            // active row resolves to ADDITIONAL.
                                            val additionalExist = active.any {
                                                (
                                                    SkuItem.isMainSku(it.productId) ||
                                                        SkuItem.upsellSubscriptions.containsKey(it.productId)
                                                    ) &&
                                                    (
                                                        if (SkuItem.isMainSku(it.productId)) {
                                                            UpsellType.MAIN
                                                        } else {
                                                            (SkuItem.upsellSubscriptions[it.productId] as SkuItem.UpsellSku).type
                                                        }
                                                        ) ==
                                                    UpsellType.ADDITIONAL
                                            }
                                            // Two or more active rows, one of them ADDITIONAL,
                                            // give full access. A single ADDITIONAL row alone does
                                            // not.
                                            if (active.size >= 2 && additionalExist) {
                                                PurchaseState.Purchase.FullSubscription(purchases)
                                            } else {
                                                // first cannot throw here because the branch
                                                // condition above guarantees at least one matching
                                                // row. When several match, the earliest in list
                                                // order wins.
                                                val mainSubscription = active.first {
                                                    SkuItem.isMainSku(it.productId) || SkuItem.upsellSubscriptions.containsKey(it.productId)
                                                }
                                                val upsellType = if (SkuItem.isMainSku(mainSubscription.productId)) {
                                                    UpsellType.MAIN
                                                } else {
                                                    (SkuItem.upsellSubscriptions[mainSubscription.productId] as SkuItem.UpsellSku).type
                                                }
                                                // Only a MAIN upsell type gives a limited
                                                // subscription. Any other type on this path, such as
                                                // a lone ADDITIONAL, is reported as Expired with the
                                                // active rows.
                                                when (upsellType) {
                                                    UpsellType.MAIN -> PurchaseState.Purchase.LimitedSubscription(
                                                        purchases = purchases,
                                                        upsellType = upsellType,
                                                        planType = if (SkuItem.isMainSku(mainSubscription.productId)) {
                                                            // "no_trial" is checked before "trial" because it
                                                            // contains "trial". A product id ending in
                                                            // "_no_trial" gives PROMO, one ending in "_trial"
                                                            // gives PROMO_TRIAL, and anything else gives PROMO.
                                                            // Upsell SKUs take their plan from their UpsellSku
                                                            // entry instead.
                                                            when {
                                                                mainSubscription.productId.contains(
                                                                    other = "no_trial",
                                                                    ignoreCase = true,
                                                                ) -> SubscriptionPlanType.PROMO

                                                                mainSubscription.productId.contains(
                                                                    other = "trial",
                                                                    ignoreCase = true,
                                                                ) -> SubscriptionPlanType.PROMO_TRIAL

                                                                else -> SubscriptionPlanType.PROMO
                                                            }
                                                        } else {
                                                            (SkuItem.upsellSubscriptions[mainSubscription.productId] as SkuItem.UpsellSku).plan
                                                        },
                                                    )

                                                    else -> PurchaseState.Expired(purchases)
                                                }
                                            }
                                        }

                                        else -> {
                                            // Active non-web rows whose SKUs are neither main nor
                                            // upsell keys give a plain Subscription holding every
                                            // active row.
                                            if (active.isNotEmpty()) {
                                                PurchaseState.Purchase.Subscription(
                                                    purchases = active.map { toDomainPurchase(it) },
                                                )
                                            } else {
                                                PurchaseState.Expired()
                                            }
                                        }
                                    }
                                }

                                // Only web subscriptions are active
                                else -> {
                                    val purchases = active.map { PurchaseItem.Subscription(mapPurchaseSummary(it)) }
                                    val webOwned = purchases
                                        .filter {
                                            it.details.group == PurchaseGroup.NONE ||
                                                it.details.group == PurchaseGroup.FULL ||
                                                it.details.group == PurchaseGroup.MAIN ||
                                                it.details.group == PurchaseGroup.ADDITIONAL
                                        }
                                    // The group of the first owned web row decides the state. If
                                    // no active row is in NONE, FULL, MAIN or ADDITIONAL, error
                                    // throws an IllegalStateException.
                                    val type = webOwned.firstOrNull()?.details?.group
                                        ?: error("This should not be happened because user have web-subscription!")
                                    // Both NONE and FULL grant full access. MAIN and ADDITIONAL
                                    // give a limited subscription with the WEEKS_12_WEB plan,
                                    // differing only in upsell type.
                                    when (type) {
                                        PurchaseGroup.FULL, PurchaseGroup.NONE,
                                        -> PurchaseState.Purchase.FullSubscription(purchases)

                                        PurchaseGroup.MAIN -> PurchaseState.Purchase.LimitedSubscription(
                                            purchases = purchases,
                                            upsellType = UpsellType.MAIN,
                                            planType = SubscriptionPlanType.WEEKS_12_WEB,
                                        )

                                        PurchaseGroup.ADDITIONAL -> PurchaseState.Purchase.LimitedSubscription(
                                            purchases = purchases,
                                            upsellType = UpsellType.ADDITIONAL,
                                            planType = SubscriptionPlanType.WEEKS_12_WEB,
                                        )

                                        // The webOwned filter above never selects these groups, so
                                        // this branch exists to make the when exhaustive.
                                        PurchaseGroup.WEB_CONSUMABLE, PurchaseGroup.PREMIUM_PACK,
                                        -> error("Consumables should be filtered by now")
                                    }
                                }
                            }
                        }

                        else -> PurchaseState.Expired(allPurchases.map { toDomainPurchase(it) })
                    }
                }
            }
        }
    }

    /**
     * The stored type alone picks the wrapper. Both cases share mapPurchaseSummary, so the details
     * are identical for either kind.
     */
    override fun toDomainPurchase(entity: PurchaseEntity): PurchaseItem =
        when (entity.type) {
            com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.SUBSCRIPTION -> {
                PurchaseItem.Subscription(purchaseDetails = mapPurchaseSummary(entity))
            }

            com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.PRODUCT -> {
                PurchaseItem.Product(purchaseDetails = mapPurchaseSummary(entity))
            }
        }

    /**
     * Micros are divided by one million into a Double, so 4_990_000 becomes 4.99.
     * Currency.getInstance throws IllegalArgumentException when the stored code is not a supported
     * ISO 4217 currency.
     */
    override fun mapPurchaseItem(skuDetailsEntity: SkuDetailsEntity): SkuDetailsItem =
        SkuDetailsItem(
            id = skuDetailsEntity.id,
            priceAmount = skuDetailsEntity.amountMicros / 1E06,
            currency = Currency.getInstance(skuDetailsEntity.currencyCode),
            type = when (skuDetailsEntity.type) {
                // Stored subscription rows map to SkuType.SUBSCRIPTION and product rows to INAPP,
                // which reverses the type choice made in mapPurchaseRequest.
                com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.SUBSCRIPTION -> SkuType.SUBSCRIPTION
                com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType.PRODUCT -> SkuType.INAPP
            },
            trialPeriod = skuDetailsEntity.trialPeriod,
            billingPeriod = skuDetailsEntity.billingPeriod,
        )
}
