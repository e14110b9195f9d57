/*
 * Loads the user's purchases from Play Billing: it waits for the wrapper's connection, queries
 * in-app and subscription purchases concurrently, then maps the merged list to domain purchases.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import billing.model.Purchase2 as DomainPurchase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class GetPurchasesCoroutine(
    private val client: BillingClientWrapper
) {

    suspend operator fun invoke(): List<DomainPurchase> {
        // Suspends until the connection job finishes, so neither query starts before it.
        client.connectJob.join()
        // If either query fails, this scope cancels the other and rethrows to the caller.
        return coroutineScope {
            val getInAppPurchases = async {
                client.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            }
            val getSubscriptions = async {
                client.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
            // Results list in-app purchases first, then subscriptions.
            val inAppPurchases = getInAppPurchases.await().purchasesList
            val subscriptions = getSubscriptions.await().purchasesList
            (inAppPurchases + subscriptions).map(client.mapper::toDomainPurchase)
        }
    }
}
