/*
 * Wires PurchasesRepositoryImpl from a stub server, a billing store stub with nothing bought,
 * PurchaseWriter and PurchaseQueries on an in-memory Room database, and the real validator chain.
 * The chain shares one GoogleValidator, one PurchaseMapperImpl and a fixed clock. The server lists
 * a single web transaction and returns no Google or hardware purchases. Calling evictOldest must
 * then succeed with a full-subscription purchase state.
 */
package app.purchases

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.factory9.CompositePurchaseValidator
import app.di.factory9.GoogleValidator
import app.di.factory9.HardwareValidator
import app.di.factory9.ProductValidator
import app.di.factory9.PurchaseResultBuilder
import app.di.factory9.PurchaseValidator
import app.di.factory9.SubscriptionValidator
import app.di.factory9.WebValidator
import app.domain.model.TimeProvider
import app.feature.flags.FeatureGate
import app.network8.DataContainer
import app.purchase.SkuDetailsEntity
import app.purchases.mapper.PurchaseMapperImpl
import app.purchases.mapper.WebPurchaseGroupMapper
import app.purchases.remote.PurchasesStore
import app.purchasing.factory.PurchaseQueries
import app.purchasing.factory.PurchaseWriter
import app.ui.model.ScreenItem
import billing.model.Purchase2
import billing.model.PurchaseResult
import com.jalvivo.obvibex.alrero.database.PurchasesDatabase
import com.jalvivo.obvibex.datapurchasescore.PurchasesModel
import com.jalvivo.obvibex.datapurchasescore.TransactionInfo
import com.jalvivo.obvibex.alrero.rest.models.WebPurchaseGroup
import com.jalvivo.obvibex.datapurchasescore.WebPurchasesModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import purchase.sources.RemoteValidationResult
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchasesRepositoryImplTest {

    /**
     * A fixed clock in UTC; its 1_700_000_000 seconds is the "now" against which the web
     * transaction's numbers are read.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds() = 1_700_000_000L
        override fun getLocalDateTime(): LocalDateTime = LocalDate.of(2023, 11, 14).atStartOfDay()
        override fun getLocalDate(): LocalDate = LocalDate.of(2023, 11, 14)
        override fun getOffsetDateTime(): OffsetDateTime = getLocalDateTime().atOffset(ZoneOffset.UTC)
        override fun getCurrentTimeMillis() = 1_700_000_000_000L
    }

    /**
     * Passed both to the purchase mapper and to PurchaseWriter; only imageUrl holds a value.
     */
    private val appVersion = object : ScreenItem {
        override val id = ""
        override val isActive = true
        override val isVisible = true
        override val tag = ""
        override val subtitle = ""
        override val description = ""
        override val imageUrl = "1.0"
        override val progress = 0
        override fun dismiss() = Unit
        override suspend fun performAction(): String? = null
    }

    /** The server lists one web subscription of the full group, valid for years yet. */
    private class Server : PurchasesStore {
        /**
         * Answers promo code lookups with an ERROR state and no data, and sending products or
         * subscriptions throws, so those paths are not expected here.
         */
        override suspend fun getPromoCode(code: String) = DataContainer<com.jalvivo.obvibex.datapurchasescore.PromoCodeModel>(dataState = com.jalvivo.obvibex.networkcore.DataState.ERROR)
        override suspend fun sendProduct(purchaseItem: PurchaseItem) = throw UnsupportedOperationException()
        override suspend fun sendSubscription(purchaseItem: PurchaseItem) = throw UnsupportedOperationException()
        override suspend fun confirmPromoCode(code: String, jwtToken: String) = Unit
        /**
         * Against the clock's 1_700_000_000, the transaction's 1_690_000_000 is 10_000_000 s
         * (about 116 days) earlier and 2_000_000_000 is 300_000_000 s (about 9.5 years) later; all
         * Google and hardware lists are null.
         */
        override suspend fun getPurchases() = RemoteValidationResult(
            result = Result.Success(
                PurchasesModel(
                    web = WebPurchasesModel(listOf(TransactionInfo("web_full", 1_690_000_000, 2_000_000_000, WebPurchaseGroup.GENERAL, null, true, null, 30))),
                    googleSubscriptions = null,
                    googleProducts = null,
                    hardwareSubscriptions = null,
                )
            ),
            statusCode = 200
        )
    }

    /** The billing store as it answers where no billing service runs: nothing bought. */
    private class NoBilling : PurchasesBillingStore {
        /**
         * Every billing call answers empty, so any purchase in the result can only come from the
         * server's web list.
         */
        override suspend fun fetchPromoCode(sku: String) = Unit
        override suspend fun fetchRemotePurchases() = ""
        override suspend fun submitPurchases(products: List<String>) = emptyList<SkuDetailsEntity>()
        override suspend fun consumePurchases(products: Set<String>) = Unit
        override suspend fun syncPurchase() = emptyList<Purchase2>()
        override suspend fun saveLocalPurchases(products: List<SkuItem>) = emptyList<SkuDetailsEntity>()
        override fun observePurchases(): Flow<PurchaseResult> = emptyFlow()
    }

    @Test
    fun anActiveWebPurchaseOfTheFullGroupGivesTheFullSubscription() = runBlocking {
        // Main-thread queries are allowed because the repository is called from runBlocking on the
        // test thread.
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PurchasesDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // The same mapper instance is passed to the repository, the composite validator and the
        // plain validator.
        val mapper = PurchaseMapperImpl(appVersion, object : FeatureGate {
            override val isPreview = false
            override fun isActive() = true
        }, clock)
        // Shared by both validators below, so Google subscriptions and products are checked by one
        // SubscriptionValidator on the fixed clock.
        val google = GoogleValidator(SubscriptionValidator(clock), ProductValidator())
        // WebPurchaseGroupMapper is built twice, once for the repository and once for the
        // WebValidator; both copies read the same clock.
        val repository = PurchasesRepositoryImpl(
            Server(),
            PurchaseWriter(database, appVersion),
            NoBilling(),
            mapper,
            WebPurchaseGroupMapper(clock),
            CompositePurchaseValidator(google, PurchaseResultBuilder(), WebValidator(clock, WebPurchaseGroupMapper(clock)), HardwareValidator(), mapper),
            PurchaseQueries(database),
            PurchaseValidator(google, PurchaseResultBuilder(), mapper),
        )

        // The result is a Result whose success value carries the purchase state.
        val info = repository.evictOldest()

        // The message prints the whole result, so a failure shows whether it was an error or a
        // different purchase state.
        assertTrue(info.toString(), info is Result.Success && info.value.purchaseState is PurchaseState.Purchase.FullSubscription)
        // Closed after the assertion; if the assertion fails, this line does not run.
        database.close()
    }
}
