/*
 * Builds PurchasesBillingStoreImpl on a real BillingClientWrapper in the Robolectric environment,
 * together with a PurchaseMapperImpl fed by a fixed clock and a fixed item. It checks that
 * syncPurchase returns within the timeout and yields an empty list.
 */
package app.purchases

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.billing2.BillingClientFactory
import app.billing2.BillingClientWrapper
import app.billing2.PurchaseMapper
import app.domain.model.TimeProvider
import app.feature.flags.FeatureGate
import app.purchases.mapper.PurchaseMapperImpl
import app.ui.model.ScreenItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mirilor.ScenarioDispatcherImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchasesBillingStoreImplTest {

    /**
     * A fixed clock in UTC: 1_700_000_000 seconds times 1000 gives the millisecond value, and the
     * date-time answers are the start of the fixed date.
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
     * Passed as the mapper's first argument; only imageUrl holds a value, the other strings are
     * empty and the flags are true.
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

    @Test
    fun `without the store's billing service the sync answers no purchases`() = runBlocking {
        // The billing client runs its work on Dispatchers.IO, off the runBlocking thread.
        val billing = BillingClientWrapper(
            BillingClientFactory(ApplicationProvider.getApplicationContext()),
            PurchaseMapper(),
            Dispatchers.IO,
        )
        // The gate reports active and not preview.
        val mapper = PurchaseMapperImpl(appVersion, object : FeatureGate {
            override val isPreview = false
            override fun isActive() = true
        }, clock)
        // The scenario dispatcher and the store both get GlobalScope, so any coroutines they
        // launch are not cancelled when the test ends.
        val store = PurchasesBillingStoreImpl(billing, mapper, ScenarioDispatcherImpl(GlobalScope), GlobalScope, clock)

        // withTimeout cancels the sync and throws if it has not returned within 20_000 ms, which
        // fails the test rather than letting it hang.
        val purchases = withTimeout(20_000) { store.syncPurchase() }

        // Only emptiness is checked; the sync must return normally, without throwing, for the test
        // to get here.
        assertTrue(purchases.isEmpty())
    }
}
