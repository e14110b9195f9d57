/*
 * Checks that validating a promo code entered on the profile screen fetches the code and asks the
 * purchases repository for details of the code's SKU ids. It must then dispatch one offer-loaded
 * action with those details mapped and record a tap event through the purchase tracking listener.
 * The middleware is built from real use cases, trackers and navigation holders around two fakes: a
 * keyed fetcher that knows only "SPRING", and a repository that makes up details for any ids it is
 * given. The state's input is padded with spaces, so the expected success shows the spaces are
 * removed before the lookup.
 */
package zenviria.redux

import analytics5.EventLogger
import android.app.Application
import app.analytics.profile.PromocodeNextTapEvent
import app.analytics8.AnalyticsTracker
import app.analytics8.EventSink
import app.analytics8.PurchaseParamsExtra
import app.analytics8.PurchaseTrackingListener
import app.billing.SkuDetails
import app.chat.factory.GlobalState
import app.di.factories10.FetchSkuDetailsUseCase
import app.di.factories10.GetPromoCodeUseCase
import app.di.factories10.GetSkuInfoUseCase
import app.domain.model.TimeProvider
import app.locale2.PurchaseAnalyticsTracker
import app.navigation9.DeepLinkNavigator
import app.policy3.PolicyInfoProvider
import app.redux.ActionDispatcher
import cache.api.EntityCache
import cache.api.KeyedFetcher
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchasesInfo
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource
import di.factories2.DeepLinkDependencies
import di.factories2.NavigationHolder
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import promo.domain.PromoCode
import promo.state.PromoCodeAction
import promo.state.PromoCodeSideEffects
import promo.state.PromoCodeState
import promo.state.RequestState
import promocode.tracking.PromoCodeValidationTracker
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoCodeMiddlewareTest {

    /** The purchases repository: the SKU details fetched for the offer are the stored ones. */
    private class Repository : EntityCache {
        /**
         * Every id passed to insertAll is appended here with the same price, currency and type;
         * the second assertion reads the ids back to see which SKUs were requested.
         */
        val stored = CopyOnWriteArrayList<SkuDetails>()
        override suspend fun insertAll(skuIds: List<String>): Result<List<SkuDetails>> {
            // Example: insertAll(["sku_full", "sku_promo"]) stores two USD 4.99 subscription
            // entries and returns them. It returns everything stored so far, so a second call
            // would return the earlier entries too.
            stored += skuIds.map { SkuDetails(it, 4.99, Currency.getInstance("USD"), SkuType.SUBSCRIPTION, null, null) }
            return Result.Success(stored.toList())
        }
        /**
         * The remaining members return fixed values and record nothing.
         */
        override suspend fun getAll(): PurchaseState = PurchaseState.NoPurchases
        override suspend fun getCount() = Unit
        override fun clear() = Unit
        override suspend fun evictOldest(): Result<PurchasesInfo> = Result.Failure(IllegalStateException())
        override suspend fun contains(): Result<Unit> = Result.Success(Unit)
        override suspend fun trim(): Result<List<SkuDetails>> = Result.Success(stored.toList())
        override suspend fun getFirst() = Unit
        override suspend fun put(): String? = null
        override suspend fun remove(): Result<List<SkuDetails>> = Result.Success(stored.toList())
        override fun getFlow(): Flow<Result<PurchasesInfo>> = emptyFlow()
        override suspend fun update(sku: String) = Unit
        override fun observePurchases(): Flow<app.billing.PurchaseResult> = emptyFlow()
    }

    /**
     * Fixed clock: getCurrentTimeMillis gives 7, which appears as the second value in the expected
     * tracking record. The dates are not asserted.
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
    fun `a valid code loads its offer with the SKU entries of its products`() {
        // The code's two SKU ids, full first and promo second; the assertion expects them stored
        // in that order.
        val promoCode = PromoCode("SPRING", "sku_full" to "sku_promo")
        // Answers only the exact key "SPRING". Any other key, including the untrimmed input, fails
        // with NoSuchElementException.
        val codes = object : KeyedFetcher<String, Result<PromoCode>> {
            override suspend fun fetch(key: String) =
                if (key == "SPRING") Result.Success(promoCode) else Result.Failure(NoSuchElementException())
        }
        val repository = Repository()
        // Receives the listener's calls as strings holding the method name and its arguments.
        val tracked = mutableListOf<String>()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // A real tracker whose four managers are recorders with discarded call lists; only the
        // purchase tracking listener's calls are kept for assertion.
        val analytics = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, mutableListOf()),
            recorder(CrashlyticsManager::class.java, mutableListOf()),
            recorder(OneSignalManager::class.java, mutableListOf()),
            recorder(EventLogger::class.java, mutableListOf()),
            clock,
            setOf(recorder(PurchaseTrackingListener::class.java, tracked)),
        )
        val policies = recorder(PolicyInfoProvider::class.java, mutableListOf())
        // The recorder yields a raw EventSink, so the cast to the parameterised type is unchecked.
        @Suppress("UNCHECKED_CAST")
        val middleware = PromoCodeMiddleware(
            DeepLinkDependencies(NavigationHolder(RuntimeEnvironment.getApplication().resources, DeepLinkNavigator()), policies),
            GetPromoCodeUseCase(codes),
            FetchSkuDetailsUseCase(repository),
            GetSkuInfoUseCase(SkuInfoMapper(), repository),
            dispatcher,
            PromoCodeValidationTracker(analytics),
            PurchaseAnalyticsTracker(analytics, recorder(EventSink::class.java, mutableListOf()) as EventSink<PurchaseParamsExtra>),
        )
        // The input has spaces around the code and a loading request state; the source marks it as
        // coming from the profile screen.
        val state = GlobalState(promoCodeState = PromoCodeState.Validation(" SPRING ", RequestState.Loading, PromoCodeSource.PROFILE_SCREEN))

        // Runs the side effects for ValidatePromoCode against this state; the assertions read the
        // collected lists right after it returns.
        runMiddleware(PromoCodeSideEffects(middleware), state, PromoCodeAction.ValidatePromoCode)

        // The expected details come from a fresh mapper over whatever was stored, which ties the
        // dispatched offer to exactly the SKUs requested.
        assertEquals(listOf(PromoCodeAction.OfferLoaded(promoCode, SkuInfoMapper().map(repository.stored))), sent.toList())
        assertEquals(listOf("sku_full", "sku_promo"), repository.stored.map { it.id })
        // One tracked event: the tap event for the trimmed code name, stamped with the clock's 7.
        assertEquals(listOf("onPurchaseTracked [${PromocodeNextTapEvent("SPRING")}, 7]"), tracked)
    }
}
