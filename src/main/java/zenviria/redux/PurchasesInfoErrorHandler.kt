/*
 * Handles a failed billing fetch by reporting it and then filling the SKU store with bundled
 * catalog entries for products the store left out. It has no state of its own and borrows the
 * analytics tracker, the entry mapper, the coroutine scope and the dispatcher from the middleware.
 * Any throwable is accepted, but only a BillingFetchInconsistencyException supplies differences.
 */
package zenviria.redux

import app.analytics.events.BillingFetchIncompleteEvent
import app.billing.SkuDetails
import billing.store.AppendSkus
import billing.validator.SkuListFormatter
import com.jalvivo.obvibex.domainpurchases.validator.BillingFetchInconsistencyException
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import kotlinx.coroutines.launch

internal class PurchasesInfoErrorHandler(
    private val middleware: SkuDetailsMiddlewareImpl,
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        // For any other exception, the cast yields null, so the diff and count sent to analytics
        // are empty strings.
        val inconsistencyException = exception as? BillingFetchInconsistencyException
        middleware.analytics.track(
            event = BillingFetchIncompleteEvent(
                diff = inconsistencyException?.differences?.let { SkuListFormatter.format(it) }.orEmpty(),
                count = inconsistencyException?.differences?.size?.toString().orEmpty(),
            ),
            null,
        )

        // This is empty when there are no differences, so the filter keeps nothing and AppendSkus
        // is still dispatched with an empty list.
        val missingNowProducts = inconsistencyException?.differences.orEmpty()

        // Build subscription details from the bundled SKU items for the products the store did not return
        val missingProductsDetails = SkuItem
            .SkuCatalog
            .all()
            .map {
                // Every catalog item is built as a subscription with its bundled price and
                // currency, before filtering down to the missing ids.
                SkuDetails(
                    id = it.id,
                    priceAmount = it.price,
                    currency = it.currency,
                    type = SkuType.SUBSCRIPTION,
                    null,
                    null,
                )
            }
            .filter { it.id in missingNowProducts }

        val missingProductEntries = middleware
            .skuEntryMapper
            .map(missingProductsDetails)

        // Launched in the middleware's scope, so invoke returns before the append is dispatched.
        middleware.coroutineScope.launch { middleware.actionDispatcher.dispatch(AppendSkus(missingProductEntries)) }
    }
}
