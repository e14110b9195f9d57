/*
 * Reads and writes promo product rows through the purchases database's promo product DAO, looking
 * them up by a string key.
 */
package app.purchasing.factory

import app.purchase.PromoProductEntity
import com.jalvivo.obvibex.alrero.database.PurchasesDatabase

internal class PurchaseQueries(private val database: PurchasesDatabase) {

    suspend fun findByKey(key: String) =
        database.promoProductDao().findById(key)

    suspend fun savePurchase(promoProduct: PromoProductEntity) {
        database.promoProductDao().insert(promoProduct)
    }
}
