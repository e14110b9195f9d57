/*
 * Checks that a billing refresh stores the SKUs the store returned, appends the catalogue SKUs the
 * store left out, and reports the gap once. The fake repository returns details for the first
 * catalogue SKU only. The middleware runs on an Unconfined scope with a real analytics tracker
 * whose purchase tracking listener records events, and runMiddleware feeds one RefreshAction
 * through BillingMiddleware. The expected appended list and the event's id list are both
 * recomputed from the catalogue, so the test follows whatever the catalogue holds.
 */
package zenviria.redux

import analytics5.EventLogger
import android.app.Application
import app.analytics.events.BillingFetchIncompleteEvent
import app.analytics8.AnalyticsTracker
import app.analytics8.PurchaseTrackingListener
import app.billing.SkuDetails
import app.chat.factory.GlobalState
import app.di.factories10.GetActivePurchasesUseCase
import app.di.factories10.GetBillingCountryCodeUseCase
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import billing.store.AppendSkus
import billing.store.BillingMiddleware
import billing.store.RefreshAction
import billing.store.SetSkus
import cache.api.EntityCache
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchasesInfo
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Currency
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import mappers.SkuInfoMapper
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkuDetailsMiddlewareImplTest {

    /** A purchases repository whose store returned the details of one known SKU only. */
    private class Repository(val details: List<SkuDetails>) : EntityCache {
        /**
         * Returns the same list whatever ids are asked for, so every SKU except the fetched one
         * counts as missed.
         */
        override suspend fun insertAll(skuIds: List<String>): Result<List<SkuDetails>> = Result.Success(details)
        override suspend fun getAll(): PurchaseState = PurchaseState.NoPurchases
        override suspend fun getCount() = Unit
        override fun clear() = Unit
        override suspend fun evictOldest(): Result<PurchasesInfo> = Result.Failure(IllegalStateException())
        override suspend fun contains(): Result<Unit> = Result.Success(Unit)
        override suspend fun trim(): Result<List<SkuDetails>> = Result.Success(details)
        override suspend fun getFirst() = Unit
        /**
         * The country code answer; it is not asserted.
         */
        override suspend fun put(): String? = "DE"
        override suspend fun remove(): Result<List<SkuDetails>> = Result.Success(details)
        override fun getFlow(): Flow<Result<PurchasesInfo>> = emptyFlow()
        override suspend fun update(sku: String) = Unit
        override fun observePurchases(): Flow<app.billing.PurchaseResult> = emptyFlow()
    }

    /**
     * Fixed clock; its 7 is the timestamp in the expected event.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds() = 0L
        override fun getLocalDateTime(): LocalDateTime = LocalDate.of(2026, 5, 6).atStartOfDay()
        override fun getLocalDate(): LocalDate = LocalDate.of(2026, 5, 6)
        override fun getOffsetDateTime(): OffsetDateTime = getLocalDateTime().atOffset(ZoneOffset.UTC)
        override fun getCurrentTimeMillis() = 7L
    }

    @Test
    fun `fetched SKUs are stored, and the known SKUs the store missed are appended from the catalogue`() {
        // Every catalogue SKU; the first one is what the store returns.
        val catalogue = SkuItem.SkuCatalog.all()
        val usd = Currency.getInstance("USD")
        // Details for the first catalogue SKU only, typed as a subscription with both optional
        // fields null.
        val fetched = SkuDetails(catalogue.first().id, 9.99, usd, SkuType.SUBSCRIPTION, null, null)
        val repository = Repository(listOf(fetched))
        val tracked = mutableListOf<String>()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val mapper = SkuInfoMapper()
        val analytics = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, mutableListOf()),
            recorder(CrashlyticsManager::class.java, mutableListOf()),
            recorder(OneSignalManager::class.java, mutableListOf()),
            recorder(EventLogger::class.java, mutableListOf()),
            clock,
            setOf(recorder(PurchaseTrackingListener::class.java, tracked)),
        )
        // Given an Unconfined scope, so the work it launches starts in the calling thread.
        val middleware = SkuDetailsMiddlewareImpl(
            GetActivePurchasesUseCase(repository), dispatcher, GetBillingCountryCodeUseCase(repository),
            analytics, mapper, CoroutineScope(Dispatchers.Unconfined),
        )

        // One refresh against a default global state.
        runMiddleware(BillingMiddleware(middleware), GlobalState(), RefreshAction)

        // drop(1) skips the fetched first SKU, and the id filter also drops any later entry
        // sharing its id. Example: with catalogue ids a, b, c and a fetched, missed is b and c,
        // each rebuilt as a subscription with its catalogue price and currency.
        val missed = catalogue.drop(1).filter { it.id != fetched.id }
            .map { SkuDetails(it.id, it.price, it.currency, SkuType.SUBSCRIPTION, null, null) }
        // SetSkus holds only the fetched entry and comes first; it is followed by a single
        // AppendSkus holding all the missed SKUs, not one action per SKU.
        assertEquals(
            listOf(SetSkus.Success(mapper.map(listOf(fetched))), AppendSkus(mapper.map(missed))),
            sent.toList(),
        )
        // The missed ids joined by commas, for example "b,c", go into the incomplete-fetch event
        // together with the count as a string, "2".
        val diff = missed.joinToString(",") { it.id }
        assertEquals(listOf("onPurchaseTracked [${BillingFetchIncompleteEvent(diff, missed.size.toString())}, 7]"), tracked)
    }
}
