/*
 * Loads SKU details and the billing country code, publishing each outcome to the store as actions.
 * loadAvailableProducts dispatches SetSkus.Success with mapped store data. On failure it
 * dispatches SetSkus.Fallback built from the static SkuCatalog instead. loadCountryCode brackets
 * its lookup with a Loading status followed by either Loaded or Error. Both functions suspend
 * until their use case returns.
 */
package zenviria.redux

import app.analytics8.AnalyticsTracker
import app.billing.SkuDetails
import app.di.factories10.GetActivePurchasesUseCase
import app.di.factories10.GetBillingCountryCodeUseCase
import billing.store.BillingAction
import billing.store.BillingDataSource
import billing.store.CountryCodeStatus
import billing.store.SetSkus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import app.redux.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import mappers.SkuInfoMapper
import usecase.Result
import results.onError
import skumatching.SkuDetailsMatcher
import timber.log.Timber

// ── class SkuDetailsMiddlewareImpl ────────────────────────────────────────────────

internal class SkuDetailsMiddlewareImpl(
    private val fetchSkuDetailsUseCase: GetActivePurchasesUseCase,
    val actionDispatcher: ActionDispatcher,
    private val getBillingCountryCodeUseCase: GetBillingCountryCodeUseCase,
    val analytics: AnalyticsTracker,
    val skuEntryMapper: SkuInfoMapper,
    val coroutineScope: CoroutineScope
) : BillingDataSource {

    override suspend fun loadAvailableProducts() {
        when (val result = fetchSkuDetailsUseCase.invoke()) {
            is Result.Success -> {
                // The raw fetched list is mapped for the store, and its ids are reused below to
                // match against the catalog.
                val updatedSkus = skuEntryMapper.map(result.data)
                // Dispatched before matching, so a mismatch reported through
                // PurchasesInfoErrorHandler never holds back the fetched SKUs.
                actionDispatcher.dispatch(SetSkus.Success(updatedSkus))
                // Compare the fetched SKU ids with the known product ids
                SkuDetailsMatcher.match(
                    skuDetails = result.data.map { it.id },
                    productIds = SkuItem.SkuCatalog.all().map { it.id }
                ).onError(PurchasesInfoErrorHandler(this))
            }
            is Result.Failure -> {
                // The failure is only logged, not rethrown, and the catalog defaults take its
                // place.
                Timber.e(
                    result.throwable,
                    "Did not manage to fetch SKU items info, will use fallback values"
                )
                val updatedSkus = SkuItem.SkuCatalog.all()
                    .map {
                        // Each fallback entry takes price and currency from the catalog, is typed
                        // SUBSCRIPTION, and leaves the trial and billing periods null.
                        SkuDetails(
                            id = it.id,
                            priceAmount = it.price,
                            currency = it.currency,
                            type = SkuType.SUBSCRIPTION,
                            trialPeriod = null,
                            billingPeriod = null
                        )
                    }
                    .let { skuEntryMapper.map(it) }
                // A separate Fallback action lets reducers tell catalog values from fetched ones.
                actionDispatcher.dispatch(SetSkus.Fallback(updatedSkus))
            }
        }
    }

    override suspend fun loadCountryCode() {
        // Loading is dispatched before the suspending call, so the store shows the pending lookup.
        actionDispatcher.dispatch(
            BillingAction.UpdateCountryCodeStatus(
                CountryCodeStatus.Loading
            )
        )
        when (val result = getBillingCountryCodeUseCase.invoke()) {
            is Result.Success -> {
                // A null code becomes an empty string, so Loaded never carries null.
                actionDispatcher.dispatch(
                    BillingAction.UpdateCountryCodeStatus(
                        CountryCodeStatus.Loaded(
                            result.data.orEmpty()
                        )
                    )
                )
            }
            is Result.Failure -> {
                // The throwable is kept inside the Error status and is not logged here.
                actionDispatcher.dispatch(
                    BillingAction.UpdateCountryCodeStatus(
                        CountryCodeStatus.Error(
                            result.throwable
                        )
                    )
                )
            }
        }
    }

}
