package app.purchases

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem

/**
 * Sends a store purchase to the server, stores the row the validation result maps to, and for a
 * subscription confirms a stored promo code (PurchasesRepositoryImpl.syncSubscription).
 */
internal suspend fun PurchaseItem.toServerPurchase(repository: PurchasesRepositoryImpl) {
    when (this) {
        is PurchaseItem.Product -> {
            val result = repository.remoteStore.sendProduct(this)
            repository.localStore.insertAll(listOf(repository.purchasesMapper.mapProductPurchase(this, result)))
        }
        is PurchaseItem.Subscription -> {
            val result = repository.remoteStore.sendSubscription(this)
            repository.localStore.insertAll(listOf(repository.purchasesMapper.mapSubscriptionPurchase(this, result)))
            repository.syncSubscription(result.result)
        }
    }
}
