/*
 * Builds the HRV debug view model with the same Dagger factory classes the panel uses, giving it a
 * fixed clock at +02:00 and an inert screen item. It then reads the first view state and presses
 * its three buttons in turn. A collector on the shared dispatcher, started before the presses,
 * records what each press sends. The test expects exactly one action per press, in press order.
 */
package hrvdebug

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.bracelet.ClearHrvData
import analytics.bracelet.ClearHrvForDay
import analytics.bracelet.SaveHrvData
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.testGlobalStore
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.system.LocaleManager
import app.ui.model.ScreenItem
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Provider
import healthpoints.HrvDataPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.UiEffectsProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HrvDebugViewModelTest {

    /**
     * The clock and the expected SaveHrvData timestamp share this offset, so the saved reading's
     * start time must carry +02:00.
     */
    private val plusTwo = ZoneOffset.ofHours(2)

    /**
     * Fixed clock: local time 2025-03-04 09:00 at +02:00, with epoch seconds and millis both zero;
     * the local date and offset date-time are derived from getLocalDateTime, so all of them agree.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset() = plusTwo
        override fun getEpochSeconds() = 0L
        override fun getLocalDateTime(): LocalDateTime = LocalDateTime.of(2025, 3, 4, 9, 0)
        override fun getLocalDate(): LocalDate = getLocalDateTime().toLocalDate()
        override fun getOffsetDateTime(): OffsetDateTime = OffsetDateTime.of(getLocalDateTime(), plusTwo)
        override fun getCurrentTimeMillis() = 0L
    }

    /**
     * Screen item with constant empty or zero fields; dismiss does nothing and performAction
     * returns null, so using it has no side effects.
     */
    private val device = object : ScreenItem {
        override val id = ""
        override val isActive = true
        override val isVisible = false
        override val tag = ""
        override val subtitle = ""
        override val description = ""
        override val imageUrl = ""
        override val progress = 0
        override fun dismiss() {}
        override suspend fun performAction(): String? = null
    }

    @Test
    fun `a saved HRV reading is sent at the clock's offset and the other buttons clear HRV data`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        // The global store is given the same dispatcher that the collector below listens on.
        val global = testGlobalStore(context, dispatcher)
        // As BandDebugHrvPanelSubcomponentFactory builds the fragment's factory.
        val viewModel = HrvDebugViewModelFactory(
            DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
            HrvDebugActionFactory(
                Provider { dispatcher },
                Provider { LocaleManager(context) as LocalizedStrings },
                Factory { clock },
                Factory<ScreenItem> { device },
            ),
            Provider { UiEffectsProvider(dispatcher, CoroutineScope(Dispatchers.Unconfined)) },
        ).get()
        // A thread-safe list, because the collector appends to it while the test later reads it.
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // On the Unconfined dispatcher the launched body starts at once in the calling thread, so
        // the collector is subscribed before the first button press.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.collect { sent += it } }

        // The view state is read synchronously from the flow's current value; no collection is
        // needed.
        val viewState = viewModel.stateFlow.value
        assertEquals("HRV stats panel", viewState.title)
        assertFalse(viewState.is24HourFormat)

        // Half an hour before the clock's 09:00 on the same day; the expected start time is
        // 2025-03-04T08:30+02:00.
        val at = LocalDateTime.of(2025, 3, 4, 8, 30)
        // Saves the value 55 with the first declared data source.
        viewState.saveClicked.action(at, 55, HealthDataPointSource.values().first())
        viewState.deleteForDayClicked.action(at.toLocalDate())
        viewState.clearDataClicked.action()
        // Stops the collector once the three actions are sent; anything emitted after this is not
        // recorded.
        listening.cancel()

        // The order is save, clear for that day, then clear all, and there are no extra actions.
        assertEquals(
            listOf(
                SaveHrvData(listOf(HrvDataPoint(hrvValue = 55, startTime = OffsetDateTime.of(at, plusTwo)))),
                ClearHrvForDay(at.toLocalDate()),
                ClearHrvData,
            ),
            sent.toList(),
        )
    }
}
