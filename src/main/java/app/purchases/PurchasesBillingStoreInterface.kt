package app.purchases

import app.purchase.SkuDetailsEntity
import billing.model.Purchase2
import billing.model.PurchaseResult
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import kotlinx.coroutines.flow.Flow

/**
 * The billing library side of the purchases repository (PurchasesBillingStoreImpl): SKU details,
 * the store's purchases and country, consuming, and the purchase results as they come.
 */
internal interface PurchasesBillingStore {

    suspend fun fetchPromoCode(sku: String)

    suspend fun fetchRemotePurchases(): String

    suspend fun submitPurchases(products: List<String>): List<SkuDetailsEntity>

    suspend fun consumePurchases(products: Set<String>)

    suspend fun syncPurchase(): List<Purchase2>

    suspend fun saveLocalPurchases(products: List<SkuItem>): List<SkuDetailsEntity>

    fun observePurchases(): Flow<PurchaseResult>
}
