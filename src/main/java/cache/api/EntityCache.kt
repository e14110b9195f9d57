package cache.api

import app.billing.PurchaseResult
import app.billing.SkuDetails
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchasesInfo
import kotlinx.coroutines.flow.Flow
import usecase.Result

/**
 * The purchases repository (PurchasesRepositoryImpl): SKU details, the purchases info from the
 * billing library and the back end, and the local purchase store.
 */
interface EntityCache {

    suspend fun insertAll(skuIds: List<String>): Result<List<SkuDetails>>

    suspend fun getAll(): PurchaseState

    suspend fun getCount()

    fun clear()

    suspend fun evictOldest(): Result<PurchasesInfo>

    suspend fun contains(): Result<Unit>

    suspend fun trim(): Result<List<SkuDetails>>

    suspend fun getFirst()

    suspend fun put(): String?

    suspend fun remove(): Result<List<SkuDetails>>

    /**
     * Along with clear, the only member that does not suspend.
     */
    fun getFlow(): Flow<Result<PurchasesInfo>>

    suspend fun update(sku: String)

    /** The billing library's purchase results as they come. */
    fun observePurchases(): Flow<PurchaseResult>
}
