/*
 * Keeps purchase data in step across a billing store, a remote store and a local store, and serves
 * the merged result through EntityCache's operations. evictOldest is the central path. It reads
 * the server's purchases and sends billing purchases the server lacks through collectSyncedIds and
 * mapPurchaseAsync. It re-reads the server if anything was sent, saves the server view locally
 * with savePurchases, validates the combined sources, and rewrites invalid local entities with
 * applyValidation. getFlow reruns that path at start and on every billing update. The SKU-listing
 * methods insertAll, remove and trim merge fresh billing details with the entries stored for the
 * device.
 */
package app.purchases

import app.billing.SkuDetails
import app.di.factory9.PurchaseValidationContract
import app.di.factory9.PurchaseValidator
import app.purchase.PurchaseEntity
import app.purchases.mapper.PurchaseModelMapper
import app.purchases.mapper.WebPurchaseGroupMapper
import app.purchases.mapper.toPurchaseGroup
import app.purchases.remote.PurchasesStore
import app.purchasing.factory.PurchaseQueries
import app.purchasing.factory.PurchaseWriter
import usecase.Result
import app.result.ResultCallbacks
import app.result.asDomainResult
import app.text2.InvalidityKey
import app.text2.PurchaseValidationState
import app.util.IdSets
import billing.model.Purchase2
import cache.api.EntityCache
import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseRiskLevelType
import com.jalvivo.obvibex.alrero.database.entities.types.PurchaseType
import com.jalvivo.obvibex.alrero.database.entities.types.RecurrentPurchaseType
import com.jalvivo.obvibex.datapurchasescore.ProductModel
import com.jalvivo.obvibex.datapurchasescore.PurchasesModel
import com.jalvivo.obvibex.alrero.rest.models.RiskLevel
import com.jalvivo.obvibex.datapurchasescore.SendSubscriptionResponseModel
import com.jalvivo.obvibex.datapurchasescore.SubscriptionModel
import com.jalvivo.obvibex.datapurchasescore.TransactionInfo
import com.jalvivo.obvibex.domainpurchasesmodel.models.CategoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchasesInfo
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import com.jalvivo.obvibex.domainpurchasesmodel.models.validation.InvalidityType
import app.coroutines.DispatcherSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import logging.Logger
import purchase.sources.PurchasesFromCombinedSources

internal class PurchasesRepositoryImpl(
    val remoteStore: PurchasesStore,
    val localStore: PurchaseWriter,
    private val billingStore: PurchasesBillingStore,
    val purchasesMapper: PurchaseModelMapper,
    private val webMapper: WebPurchaseGroupMapper,
    private val purchasesValidator: PurchaseValidationContract,
    private val promoProductLocalStore: PurchaseQueries,
    private val consumablesValidator: PurchaseValidator
) : EntityCache {

    /**
     * Only a success with a productId known to the promo store leads to a remote call. That call
     * confirms the stored promo code with the response's JWT; unknown products and failures change
     * nothing.
     */
    suspend fun syncSubscription(result: Result<SendSubscriptionResponseModel>) {
        when (result) {
            is Result.Success -> {
                val productId = result.data.productId
                val promoProduct = promoProductLocalStore.findByKey(productId)

                if (promoProduct != null) {
                    remoteStore.confirmPromoCode(code = promoProduct.promoCode, jwtToken = result.data.jwtToken)
                }
            }
            is Result.Failure -> Unit // nothing to do on failure
        }
    }

    /**
     * Missing or unexpected ids are only logged and never fail the call. The fresh details go to
     * localStore.deleteAll before the device list is read. Example: skuIds [a,b,c], billing
     * returns a,b and the device has b,c,d, so the result is fresh a,b plus stored c. Any
     * exception inside runCatching becomes a failure result.
     */
    override suspend fun insertAll(skuIds: List<String>): Result<List<SkuDetails>> {
        return runCatching {
            val localPurchases = billingStore.submitPurchases(skuIds)
            val newProductIds = localPurchases.map { it.id }
            ResultCallbacks.onFailure(IdSets.checkMissing(newProductIds, skuIds)) { error ->
                Logger.e(error, "Missing SKU details")
            }
            ResultCallbacks.onFailure(IdSets.checkUnexpected(newProductIds, skuIds)) { error ->
                Logger.e(error, "Unexpected SKU details")
            }
            localStore.deleteAll(localPurchases)
            // filterNot drops stored entries already returned fresh, so no id appears twice;
            // filter keeps only ids the caller asked for.
            val localPendingPurchases = localStore.fetchForDevice()
                .filterNot { newProductIds.contains(it.id) }
                .filter { skuIds.contains(it.id) }
            (localPurchases + localPendingPurchases)
                .map(purchasesMapper::mapPurchaseItem)
        }.asDomainResult()
    }

    override suspend fun getAll(): PurchaseState = purchasesMapper.toPurchaseState(localStore.loadAll())

    /**
     * Only consumable or subscription products contribute. Their purchase tokens are collected
     * into a set, so a token shared by several rows is passed to consumePurchases once.
     */
    override suspend fun getCount() {
        val products = localStore.loadAll()

        val ids = products
            .asSequence()
            .filter { SkuItem.isConsumable(it.productId) || SkuItem.isSubscription(it.productId) }
            .map { purchase -> purchase.purchaseToken }
            .toSet()

        billingStore.consumePurchases(ids)
    }

    override fun clear() = localStore.clearAll()

    override suspend fun evictOldest(): Result<PurchasesInfo> = runCatching {
        // This first response's statusCode is used for both validations below, even when the data
        // is fetched again.
        val purchasesFromRemoteSrcResponse = remoteStore.getPurchases()
        val purchasesFromRemoteSrc = purchasesFromRemoteSrcResponse.result
        val googlePurchasesFromBillingApi = fetchBillingPurchases()
        Logger.d("googlePurchasesFromBillingApi: $googlePurchasesFromBillingApi")

        // A non-empty result means purchases were just sent, so the server's earlier answer is out
        // of date.
        val newlySyncedWithRemoteIds = collectSyncedIds(
            purchasesFromBillingSrc = googlePurchasesFromBillingApi,
            purchasesFromRemoteSrc = purchasesFromRemoteSrc
        )

        Logger.d("newlySyncedWithRemoteIds: $newlySyncedWithRemoteIds")

        // Purchases were synced just now, so the remote state is requested again
        val actualizedPurchasesFromServer = if (newlySyncedWithRemoteIds.isEmpty()) {
            purchasesFromRemoteSrc
        } else {
            // Only the result of the second request is kept; its status code is not used.
            remoteStore.getPurchases().result
        }

        Logger.d("actualizedPurchasesFromServer: $actualizedPurchasesFromServer")

        // On failure nothing is saved and the rows already stored stay in place, but validation
        // still runs with the failed result.
        when (actualizedPurchasesFromServer) {
            is Result.Success -> savePurchases(actualizedPurchasesFromServer)
            is Result.Failure -> Logger.e(actualizedPurchasesFromServer.throwable, "Did not manage to receive purchases from server")
        }

        // Declared var because it is reloaded after applyValidation rewrites rows.
        var purchasesFromLocalStore = localStore.loadAll()

        Logger.d("purchasesFromLocalStore: $purchasesFromLocalStore")

        val purchasesFromAllSources = PurchasesFromCombinedSources(
            purchasesFromLocalStore = purchasesFromLocalStore,
            purchasesFromServer = actualizedPurchasesFromServer,
            purchasesFromServerCode = purchasesFromRemoteSrcResponse.statusCode
        )

        Logger.d("purchasesFromAllSources: $purchasesFromAllSources")
        val validationState = purchasesValidator.validate(purchasesFromAllSources)
        Logger.d("validationState: $validationState")
        // Rewritten invalid entities take their active flag from whether the first response's
        // status code was valid.
        val updatedInvalidPurchaseIds = applyValidation(
            state = validationState,
            purchases = purchasesFromLocalStore,
            active = purchasesFromRemoteSrcResponse.isStatusCodeValid()
        )

        Logger.d("updatedInvalidPurchaseIds: $updatedInvalidPurchaseIds")

        // Reloading only after a write lets the mapped state include the new invalidity types
        // without an extra read otherwise.
        if (updatedInvalidPurchaseIds.isNotEmpty()) {
            purchasesFromLocalStore = localStore.loadAll()
        }

        // The error is logged and rethrown, so the outer runCatching turns it into a failure
        // result.
        val purchaseState = try {
            purchasesMapper.toPurchaseState(purchasesFromLocalStore)
        } catch (e: Exception) {
            Logger.e(e, "Did not manage to map purchase state")
            throw e
        }

        // Consumables are validated separately with their own validator but against the same
        // server result and status code.
        val consumables = purchasesFromLocalStore.filter { SkuItem.isConsumable(it.productId) }

        val consumablesFromAllSources = PurchasesFromCombinedSources(
            purchasesFromLocalStore = consumables,
            purchasesFromServer = actualizedPurchasesFromServer,
            purchasesFromServerCode = purchasesFromRemoteSrcResponse.statusCode
        )

        Logger.d("consumablesFromAllSources: $consumablesFromAllSources")

        val consumablesValidation = consumablesValidator.validate(consumablesFromAllSources)

        val eliteConsumables = consumables
            .filterNot { it.productId in updatedInvalidPurchaseIds }
            .map(purchasesMapper::toDomainPurchase)
            .filterIsInstance<PurchaseItem.Product>()

        Logger.d("purchaseState: $purchaseState")

        PurchasesInfo(
            purchaseState = purchaseState,
            validationState = validationState,
            consumableProducts = ArrayList(eliteConsumables),
            consumablesValidationState = consumablesValidation
        )
    }.asDomainResult()

    /**
     * Any exception from the insert is turned into a failure result.
     */
    override suspend fun contains(): Result<Unit> = runCatching {
        localStore.insertSubscription()
    }.asDomainResult()

    /**
     * Stored device entries win. Only when none exist does the static SKU catalog stand in, each
     * SKU typed as a subscription with its last two fields null.
     */
    override suspend fun trim(): Result<List<SkuDetails>> = runCatching {
        val purchases = localStore.fetchForDevice()
        if (purchases.isNotEmpty()) {
            purchases.map(purchasesMapper::mapPurchaseItem)
        } else {
            SkuItem.allSkus()
                .map { sku ->
                    SkuDetails(
                        sku.skuId,
                        sku.priceAmount,
                        sku.currency,
                        SkuType.SUBSCRIPTION,
                        null,
                        null
                    )
                }
        }
    }.asDomainResult()

    /**
     * Local purchases that are active, not pending and not yet synced are mapped and sent one by
     * one through mapPurchaseAsync. The wrapped outcome of awaitAll is not returned, so callers
     * get no result either way.
     */
    override suspend fun getFirst() {
        val deferredPurchases = localStore.loadAll()
            .filterNot { it.pending || it.synced || !it.active }
            .map(purchasesMapper::toDomainPurchase)
            .map { mapPurchaseAsync(it) }
        runCatching { deferredPurchases.awaitAll() }.asDomainResult()
    }

    override suspend fun put(): String {
        return billingStore.fetchRemotePurchases()
    }

    /**
     * Unlike insertAll, this asks billing for the whole catalog and treats a billing exception as
     * an empty answer. Empty billing data falls back to stored entries limited to catalog ids. If
     * that is also empty, error throws IllegalStateException, which runCatching turns into a
     * failure.
     */
    override suspend fun remove(): Result<List<SkuDetails>> = runCatching {
        val skuIds = SkuItem.allSkus().map(SkuItem::skuId)
        val localPurchases = runCatching { billingStore.saveLocalPurchases(SkuItem.allSkus()) }
            .getOrElse { exception ->
                Logger.e(exception, "Did not manage to retrieve items remotely")
                emptyList()
            }
        val newProductIds = localPurchases.map { it.id }
        val purchases = if (localPurchases.isNotEmpty()) {
            ResultCallbacks.onFailure(IdSets.checkMissing(newProductIds, skuIds)) { error ->
                Logger.e(error, "Missing SKU details")
            }
            ResultCallbacks.onFailure(IdSets.checkUnexpected(newProductIds, skuIds)) { error ->
                Logger.e(error, "Unexpected SKU details")
            }
            localStore.deleteAll(localPurchases)
            // Stored entries are not filtered by catalog id here, only by the fresh ids.
            localPurchases + localStore.fetchForDevice().filterNot { newProductIds.contains(it.id) }
        } else {
            localStore.fetchForDevice().filter { skuIds.contains(it.id) }
        }
        purchases.ifEmpty {
            error("No available SKU details")
        }.map(purchasesMapper::mapPurchaseItem)
    }.asDomainResult()

    /**
     * onStart emits one full resync before any billing update arrives. Each later update triggers
     * another full evictOldest, and the update's own value is ignored.
     */
    override fun getFlow(): Flow<Result<PurchasesInfo>> = billingStore.observePurchases()
        .map { evictOldest() }
        .onStart { emit(evictOldest()) }

    override suspend fun update(sku: String) {
        billingStore.fetchPromoCode(sku)
    }

    // The billing library's purchase results, mapped for EntityCache's readers
    override fun observePurchases(): Flow<app.billing.PurchaseResult> = billingStore.observePurchases()
        .map(purchasesMapper::mapPurchaseInfo)

    /**
     * Returns an empty set unless the state is Invalid. Otherwise every local entity matching any
     * reason is copied with the given active flag and that reason's invalidity type. The copies
     * are written in one insertAll call, oldest purchase first, and their orderIds are returned.
     * Example: reasons {Product(p1) to X} and entities p1, p2 give one copy of p1 with type X.
     */
    suspend fun applyValidation(
        state: PurchaseValidationState,
        purchases: List<PurchaseEntity>,
        active: Boolean
    ): Set<String> {
        if (state !is PurchaseValidationState.Invalid) return emptySet()

        // Each key is rebuilt from the entity in the same subtype and compared with ==. Orderless
        // needs productId, purchase date and group to agree; Product and Hardware compare
        // productId only.
        fun matches(key: InvalidityKey, purchase: PurchaseEntity): Boolean {
            return when (key) {
                is InvalidityKey.Orderless -> key == InvalidityKey.Orderless(
                    productId = purchase.productId,
                    purchaseDateMillis = purchase.purchaseDateMillis,
                    purchaseGroup = purchase.group.toPurchaseGroup()
                )
                is InvalidityKey.Product -> key == InvalidityKey.Product(productId = purchase.productId)
                is InvalidityKey.Hardware -> key == InvalidityKey.Hardware(productId = purchase.productId)
            }
        }

        val errors = state.reasons

        return purchases
            .asSequence()
            .sortedBy { it.purchaseDateMillis }
            .filter { purchase -> errors.any { (key, _) -> matches(key, purchase) } }
            .map { purchase ->
                val type = errors.getValue(errors.keys.first { key -> matches(key, purchase) })
                purchase.copy(active = active, invalidityType = type)
            }
            .toList()
            .ifEmpty { return emptySet() }
            .apply { localStore.insertAll(this) }
            .map(PurchaseEntity::orderId)
            .toSet()
    }

    /**
     * withContext waits for every child it launches before returning. The async block has
     * therefore finished by the time the Deferred is returned, so sends run one after another, and
     * a failing send throws from this call rather than from awaitAll.
     */
    suspend fun mapPurchaseAsync(item: PurchaseItem): Deferred<*> {
        // fails fast if the instance has not been set yet
        DispatcherSet.instance
        return withContext(Dispatchers.IO) {
            async { item.toServerPurchase(this@PurchasesRepositoryImpl) }
        }
    }

    /**
     * Returns an empty set unless both sources succeeded. Server product ids come from Google
     * products and subscriptions, with null lists treated as empty. Example: the server knows {a}
     * and billing has a, pending b and c, so only c is sent and its purchase token returned.
     */
    suspend fun collectSyncedIds(
        purchasesFromBillingSrc: Result<List<Purchase2>>,
        purchasesFromRemoteSrc: Result<PurchasesModel>
    ): Set<String> {
        if (purchasesFromRemoteSrc !is Result.Success || purchasesFromBillingSrc !is Result.Success) return emptySet()

        val purchasesFromRemoteModel = purchasesFromRemoteSrc.data
        val purchasesFromGoogleIds = buildSet {
            addAll(purchasesFromRemoteModel.googleProducts?.map(ProductModel::productId) ?: emptyList())
            addAll(purchasesFromRemoteModel.googleSubscriptions?.map(SubscriptionModel::productId) ?: emptyList())
        }

        val syncedPurchases = purchasesFromBillingSrc.data
            .filter { it.sku !in purchasesFromGoogleIds && !it.pending }
            .map(purchasesMapper::mapPurchase)

        syncedPurchases.map { mapPurchaseAsync(it) }.awaitAll()

        return syncedPurchases.mapTo(HashSet()) { purchase -> purchase.details.purchaseToken }
    }

    /**
     * Subscriptions, products, web transactions and hardware subscriptions from the server become
     * entities, sorted by purchase date ascending and written in one call. An empty list skips the
     * write, and an insert exception is logged and swallowed, so evictOldest continues.
     */
    suspend fun savePurchases(result: Result.Success<PurchasesModel>) {
        val allPurchasesToSave = buildList<PurchaseEntity> {
            val purchases = result.data

            addAll(purchases.googleSubscriptions.orEmpty().map(purchasesMapper::mapSubscription))
            addAll(purchases.googleProducts.orEmpty().map(purchasesMapper::mapProduct))

            val allWebPurchases: List<TransactionInfo> = purchases.web?.transactionsInfo.orEmpty()

            fun determineWebPurchaseType(purchase: TransactionInfo): PurchaseType {
                // A null or zero expiration date makes the purchase a product; any other value
                // makes it a subscription.
                return if (purchase.expirationDate != null && purchase.expirationDate != 0) PurchaseType.SUBSCRIPTION else PurchaseType.PRODUCT
            }

            fun isWebPurchaseActive(purchase: TransactionInfo): Boolean {
                return if (determineWebPurchaseType(purchase) == PurchaseType.SUBSCRIPTION) {
                    // The type check above means expirationDate is non-null here. A subscription
                    // stays active only while its expiration in epoch seconds is later than the
                    // current time; products are always active.
                    purchase.expirationDate!! > webMapper.timeProvider.getEpochSeconds()
                } else {
                    true
                }
            }

            addAll(allWebPurchases.map { purchase ->
                val type = determineWebPurchaseType(purchase)
                val active = isWebPurchaseActive(purchase)
                // Web entities have no order id or purchase token and are stored as already synced
                // and never pending.
                PurchaseEntity(
                    productId = purchase.productId,
                    orderId = "",
                    purchaseToken = "",
                    type = type,
                    synced = true,
                    active = active,
                    group = WebPurchaseGroupMapper.toPurchaseGroupType(purchase.purchaseGroup),
                    pending = false,
                    purchaseDateMillis = TimeUnit.SECONDS.toMillis(purchase.purchaseDate.toLong()),
                    riskLevel = when (purchase.riskLevel) {
                        RiskLevel.BLACK -> PurchaseRiskLevelType.BLACK
                        RiskLevel.DAMAGE -> PurchaseRiskLevelType.DAMAGE
                        RiskLevel.INFLUENCE -> PurchaseRiskLevelType.INFLUENCE
                        RiskLevel.HIGH -> PurchaseRiskLevelType.HIGH
                        RiskLevel.NORMAL -> PurchaseRiskLevelType.NORMAL
                        RiskLevel.LOW -> PurchaseRiskLevelType.LOW
                        RiskLevel.WHITE -> PurchaseRiskLevelType.WHITE
                        null -> null
                    },
                    recurrent = when (purchase.recurrent) {
                        // A missing recurrent flag is recorded as OLD_USER rather than left null.
                        null -> RecurrentPurchaseType.OLD_USER
                        true -> RecurrentPurchaseType.EXISTS
                        false -> RecurrentPurchaseType.NOT_EXISTS
                    },
                    flowTopic = purchase.flowTopic,
                    invalidityType = if (active) null else InvalidityType.EXPIRED,
                    categoryType = CategoryType.WEB,
                    billingPeriod = purchase.billingPeriod
                )
            })

            addAll(purchases.hardwareSubscriptions.orEmpty().map(purchasesMapper::mapHardware))
        }.sortedBy { it.purchaseDateMillis }

        Logger.d("allPurchasesToSave: $allPurchasesToSave")

        if (allPurchasesToSave.isNotEmpty()) {
            try {
                localStore.insertAll(allPurchasesToSave)
            } catch (exception: Exception) {
                Logger.e(exception, "Did not manage to save purchases")
            }
        }
    }

    // Asks the billing store a second time when the first answer is empty
    private suspend fun fetchBillingPurchases(): Result<List<Purchase2>> = runCatching {
        // The second answer is returned as is, even when it is also empty.
        billingStore.syncPurchase().ifEmpty { billingStore.syncPurchase() }
    }.asDomainResult()
}
