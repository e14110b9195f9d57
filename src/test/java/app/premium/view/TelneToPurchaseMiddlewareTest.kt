/*
 * Runs TelneToPurchaseMiddleware, wrapped in TelneToSideEffects, over two finished purchase flows
 * and checks what it dispatches. The clock is a fixed TimeProvider whose local date is the test's
 * day, and the progress data source is a recorder proxy. Actions are collected from the dispatcher
 * on an Unconfined scope. Only the purchase launched from TelneToOffer is expected to produce an
 * action, and that action saves today as the upgrade date.
 */
package app.premium.view

import android.app.Application
import app.chat.factory.GlobalState
import app.data.source.ProgressDataSource
import app.domain.model.TimeProvider
import app.effects.TelneToAction
import app.effects.TelneToSideEffects
import app.navigation4.LaunchEvent
import app.navigation4.PurchaseFlowAction
import app.navigation4.TelneToOffer
import app.redux.ActionDispatcher
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelneToPurchaseMiddlewareTest {

    private val today = LocalDate.of(2026, 5, 6)
    /**
     * Every time value is fixed: epoch seconds and milliseconds are zero, the zone is UTC, and the
     * local date-time is the start of today. The offset date-time is built from that same local
     * time, so every call reports the same day.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds() = 0L
        override fun getLocalDateTime(): LocalDateTime = today.atStartOfDay()
        override fun getLocalDate(): LocalDate = today
        override fun getOffsetDateTime(): OffsetDateTime = getLocalDateTime().atOffset(ZoneOffset.UTC)
        override fun getCurrentTimeMillis() = 0L
    }

    @Test
    fun `a purchase finished from the upgrade offer saves today as the upgrade date`() {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The recorder's call list is discarded, so the test checks dispatched actions only.
        val middleware = TelneToPurchaseMiddleware(recorder(ProgressDataSource::class.java, mutableListOf()), dispatcher, clock)

        // The Today purchase comes first, and the assertion expects a single action, so that
        // action has to come from the second, TelneToOffer purchase.
        runMiddleware(
            TelneToSideEffects(middleware),
            GlobalState(),
            PurchaseFlowAction.PurchaseFlowFinished(LaunchEvent.Today, "sku-1"),
            PurchaseFlowAction.PurchaseFlowFinished(TelneToOffer, "sku-2"),
        )

        // The saved date must be today, and the action's second argument is expected to be null
        // for this purchase.
        assertEquals(listOf(TelneToAction.SaveUpgradeToTelneToDate(today, null)), sent.toList())
    }
}
