/*
 * Declares a suspend-based contract for purchase data, pairing a StateFlow that exposes current
 * purchases with calls that fetch from remote, resolve promo codes into a Result and write
 * purchase item changes.
 */
package app.purchases

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import kotlinx.coroutines.flow.StateFlow
import promocode.PromoCode
import usecase.Result
import java.io.Serializable

interface PurchasesRepository {

    fun observePurchases(): StateFlow<*>

    suspend fun fetchRemotePurchases()

    suspend fun fetchPromoCode(key: String): Result<PromoCode>

    suspend fun saveLocalPurchases(purchases: List<PurchaseItem>): Serializable

    suspend fun consumePurchases(purchaseItems: Set<PurchaseItem>)

    suspend fun submitPurchases()

    suspend fun updatePurchases(purchases: List<PurchaseItem>): Serializable
}
