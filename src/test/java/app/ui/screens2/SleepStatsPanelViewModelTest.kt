/*
 * Builds the debug sleep stats panel's view model through SleepStatsFactory, using a test global
 * store, a device module whose token and advertising id providers do nothing, and one shared
 * ActionDispatcher. It then fires the view state's three click actions. A collector on the
 * dispatcher's action flow, started on an unconfined scope, records what each click dispatches, in
 * order. The same view state is also composed in a Robolectric activity to check that it lays out.
 * The recorded list must hold a save that maps the sleep type to its sleep mode with the start
 * time, then a clear for that day, then a clear of all data.
 */
package app.ui.screens2

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import androidx.test.core.app.ApplicationProvider
import analytics.bracelet.ClearAllSleepData
import analytics.bracelet.ClearSleepDataForDay
import analytics.bracelet.SaveSimulatedSleepData
import app.advertising.AdvertisingIdController
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.testGlobalStore
import app.locale.formatting.LocalizedStrings
import app.longvideo.player.SleepStatsViewStateMapperProvider
import app.redux.ActionDispatcher
import app.system.DeviceManagerModule
import app.system.LocaleManager
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats.SleepType
import com.jalvivo.obvibex.domainbracelets.model.SleepMode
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

/**
 * Robolectric provides the context, main looper and activity that the view model and the
 * composition need. The plain Application replaces the manifest's application class, so that class
 * is not created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepStatsPanelViewModelTest {

    @Test
    fun `the sleep stats panel saves a sleep type as its sleep mode and clears a day or all sleep data`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val global = testGlobalStore(context, dispatcher)
        // Both stubs return null and ignore enable and disable, so the device module gets no
        // messaging token and no advertising id.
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
        // As BandDebugSleepStatsInjectorFactory builds the fragment's factory.
        val viewModel = SleepStatsFactory(
            DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
            SleepStatsViewStateMapperProvider(device, Provider { dispatcher }, Provider { LocaleManager(context) as LocalizedStrings }),
            Provider { UiEffectsProvider(dispatcher, CoroutineScope(Dispatchers.Unconfined)) },
        ).get() as BandDebugSleepStatsPanelViewModel
        // The collector appends from whichever thread dispatches, while the test reads the list
        // afterwards, so the list is copy-on-write.
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // With Dispatchers.Unconfined, the collection starts right here, before any click below
        // dispatches.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.collect { sent += it } }

        // The view state is read once. The clicks go through the callbacks it holds, and the same
        // snapshot is composed later.
        val viewState = viewModel.stateFlow.value
        assertEquals("Sleep stats panel", viewState.title)

        // Only the date part of this time is used for the day deletion.
        val at = LocalDateTime.of(2025, 3, 4, 23, 15)
        viewState.saveClicked.action(at, SleepType.AWAKE)
        viewState.deleteForDayClicked.action(at.toLocalDate())
        viewState.clearDataClicked.action()
        // Cancelling stops the recording, so nothing the composition below might dispatch ends up
        // in sent.
        listening.cancel()

        // The panel's form (the screen around it holds the popup host) draws this view state.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DebugSleepStatsContent(viewState) }
        // Running the main looper's pending work lets composition and layout finish before the
        // height is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A positive decor view height only shows that the activity was laid out. It does not
        // check the panel's contents.
        assertTrue(activity.window.decorView.height > 0)

        // List equality checks both the order and the count, so any extra dispatched action fails
        // the test.
        assertEquals(
            listOf(
                SaveSimulatedSleepData(sleepMode = SleepMode.AWAKE, startTime = at),
                ClearSleepDataForDay(localDate = at.toLocalDate()),
                ClearAllSleepData,
            ),
            sent.toList(),
        )
    }
}
