/*
 * Builds the steps debug panel's view model through SelraTixDebugFactoryProvider with a real
 * ActionDispatcher and a test global store. The DeviceManagerModule's token and advertising-id
 * objects return null and do nothing. Each panel callback fires once, and the actions that reach
 * the dispatcher are collected, so the test checks which action each click sends and in what
 * order. Save keeps the full start and end, while delete-for-day keeps only the start's date.
 */
package selratix

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.ClearStepsData
import analytics.bracelet.ClearStepsDataForDay
import analytics.bracelet.SaveSimulatedStepsData
import app.advertising.AdvertisingIdController
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.testGlobalStore
import app.redux.ActionDispatcher
import app.system.DeviceManagerModule
import app.system.LocaleManager
import bracelets.debug.selratix.ViewModelFactory
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.UiEffectsProvider
import sdk.management.firebase.MessagingTokenProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelraTixDebugFactoryProviderTest {

    @Test
    fun `the steps panel saves steps over its range and deletes the start day's steps`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val global = testGlobalStore(context, dispatcher)
        val device = DeviceManagerModule(
            context,
            object : MessagingTokenProvider {
                override suspend fun getToken(): String? = null
                override fun enable() {}
                override fun disable() {}
            },
            object : AdvertisingIdController {
                override fun getAdvertisingId(): String? = null
                override fun enableAdvertisingId() {}
                override fun disableAdvertisingId() {}
            },
        )
        // As BandDebugSelraTixPanelSubcomponentFactory builds the fragment's factory.
        val viewModel = SelraTixDebugFactoryProvider(
            ViewModelFactory(Provider { dispatcher }, Provider { LocaleManager(context) }, device),
            DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
            Provider { UiEffectsProvider(dispatcher, CoroutineScope(Dispatchers.Unconfined)) },
        ).get()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Dispatchers.Unconfined starts the collector at once on this thread, so it is listening
        // before the clicks. CopyOnWriteArrayList lets it append while the test reads the list
        // later.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.collect { sent += it } }

        val viewState = viewModel.stateFlow.value
        assertEquals("Steps stats panel", viewState.title)

        // The start is ten minutes before midnight and the end twenty minutes later, so the range
        // crosses into the next day. Delete-for-day still sends only start.toLocalDate().
        val start = LocalDateTime.of(2025, 3, 4, 23, 50)
        val end = start.plusMinutes(20)
        viewState.saveClicked.action(start, end, 1200, HealthDataPointSource.values().first())
        viewState.deleteForDayClicked.action(start, end)
        viewState.clearDataClicked.action()
        viewState.backClicked.action()
        // Cancelling ends the collector, which would otherwise keep waiting on the dispatcher's
        // flow.
        listening.cancel()

        assertEquals(
            listOf(
                SaveSimulatedStepsData(start, end, 1200, HealthDataPointSource.values().first()),
                ClearStepsDataForDay(start.toLocalDate()),
                ClearStepsData,
                BraceletScreenEvent.BackClicked(null),
            ),
            sent.toList(),
        )
    }
}
