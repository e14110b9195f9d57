/*
 * Suspending contract for looking up a promo product by id and storing one.
 */
package app.storage.dao

import app.purchase.PromoProductEntity

internal interface PromoProductDao {
    suspend fun findById(id: String): PromoProductEntity?
    suspend fun insert(productId: PromoProductEntity)
}
