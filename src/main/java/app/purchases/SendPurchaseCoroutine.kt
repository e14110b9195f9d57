/*
 * Submits one purchase item to the remote store, records the validated result locally and, for
 * subscriptions, then syncs subscription state. It borrows its local store, remote store and
 * mapper from a PurchasesRepositoryImpl.
 */
package app.purchases

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import app.coroutines.DispatcherSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger2

internal class SendPurchaseCoroutine(
    private val purchases: PurchasesRepositoryImpl
) {

    /**
     * coroutineScope waits for the launched child, so the returned Job has already completed when
     * run returns, and a failure inside the child is rethrown from run.
     */
    suspend fun run(purchase: PurchaseItem): Job = coroutineScope {
        val localStore = purchases.localStore
        val remoteStore = purchases.remoteStore
        val mapper = purchases.purchasesMapper

        // fails if the lateinit instance has not been set yet
        DispatcherSet.instance
        // The network call and the local write both run on the IO dispatcher.
        launch(Dispatchers.IO) {
            when (purchase) {
                is PurchaseItem.Product -> {
                    val purchaseValidationResult = remoteStore.sendProduct(purchase)
                    Logger2.v("Product submission result: $purchaseValidationResult")

                    // The local record is written only after sendProduct returns, so a send that
                    // throws stores nothing.
                    localStore.addPurchase(
                        entity = mapper.mapProductPurchase(
                            product = purchase,
                            purchaseValidationResult = purchaseValidationResult
                        )
                    )
                }
                is PurchaseItem.Subscription -> {
                    val purchaseValidationResult = remoteStore.sendSubscription(purchase)
                    Logger2.v("Subscription submission result: $purchaseValidationResult")

                    localStore.addPurchase(
                        entity = mapper.mapSubscriptionPurchase(
                            subscription = purchase,
                            purchaseValidationResult = purchaseValidationResult
                        )
                    )

                    // Syncing happens after the local write and uses the result field of the
                    // validation result.
                    purchases.syncSubscription(subscription = purchaseValidationResult.result)
                }
            }
        }
    }
}
