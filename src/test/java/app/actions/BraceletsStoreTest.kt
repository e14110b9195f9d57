/*
 * Each test puts one band firmware update state into a test global store and reads how
 * BraceletsStore maps it to the screen's UpdateState. Where there is a click callback, the test
 * calls it and checks the FirmwareUpdateEvent it dispatches. The test instance's dispatcher is
 * shared by the global store, the session factory and recordActions, so given states reach the
 * store and clicks are observed on the same path. The order matters: store() before given(), so a
 * collector already follows the state, and recordActions before the click.
 */
package app.actions

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.bracelets.screen.firmwareupdate.FirmwareUpdateScreen
import org.robolectric.Robolectric
import analytics.bracelet.FirmwareUpdateEvent
import app.band.state.BraceletsState
import app.band.state.FirmwareStage
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.di7.SessionFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.band.state.FirmwareUpdateState as BandFirmwareUpdateState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraceletsStoreTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so every test gets its own
     * dispatcher and sees no actions from another test.
     */
    private val dispatcher = ActionDispatcher()

    /** The firmware update screen's store, built as FirmwareUpdateFragmentMembersInjector builds its factory. */
    private fun store(): Pair<BraceletsStore, GlobalStateMachine> {
        val component = testAppComponent()
        val global = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
        // The DelegateFactory always returns the one global store built above, and the
        // SessionFactory's provider always returns the test's dispatcher.
        val store = BraceletsStoreFactory(
            DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
            SessionFactory(Provider { dispatcher }, component.connectivityProvider2, component.appModule3),
        ).get()
        // An empty collector, started at once on the Unconfined dispatcher, keeps a subscriber on
        // stateFlow for the rest of the test.
        CoroutineScope(Dispatchers.Unconfined).launch { store.stateFlow.collect {} }
        return store to global
    }

    private fun given(band: BandFirmwareUpdateState) {
        // A fresh GlobalState with only braceletsState set, so every other part of the state is at
        // its default.
        dispatcher.dispatch(GivenState(GlobalState(braceletsState = BraceletsState(firmwareUpdateState = band))))
        // Idling the main looper lets the dispatched state reach the store before the test reads
        // stateFlow.value.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `an up-to-date band shows its version and its reinstall sends a local reinstall`() = runBlocking {
        val (store, _) = store()
        val sent = recordActions(dispatcher)
        given(BandFirmwareUpdateState.NotAvailable(emptySet(), "1.2.3", isSuccessfullyUpdated = true, isReinstallAvailable = true))

        val upToDate = store.stateFlow.value as UpdateState.UpToDate
        assertEquals("1.2.3", upToDate.currentVersion)
        assertTrue(upToDate.isReinstallAvailable)
        assertFalse(upToDate.isBackendUpdate)
        upToDate.reinstallClicked.action()
        // sent.last() is the most recent recorded action, so the reinstall click must be the final
        // thing dispatched.
        assertEquals(FirmwareUpdateEvent.ReinstallClicked(false), sent.last())
    }

    @Test
    fun `installing the second of two stages at half shows three quarters done`() {
        val (store, _) = store()
        // The expected 0.75 is (1 finished stage + 0.5 of the current one) / 2 stages. Weighting
        // by the sizes 2f and 1f gives 2/3 or 1/3, depending on which stage runs first, so the
        // value counts stages, not sizes.
        given(BandFirmwareUpdateState.InstallingOnBand(
            setOf(
                FirmwareStage(FirmwareUpdatingStage.UPDATING_RESOURCES, "/r.bin", 2f),
                FirmwareStage(FirmwareUpdatingStage.UPDATING_FIRMWARE, "/f.bin", 1f),
            ),
            FirmwareUpdatingStage.UPDATING_RESOURCES,
            50,
        ))

        val inProgress = store.stateFlow.value as UpdateState.UpdateInProgress
        assertEquals(FirmwareUpdatingStage.UPDATING_RESOURCES, inProgress.stage)
        assertEquals(0.75f, inProgress.progress, 0.0001f)

        // The screen draws the running update (no back while it runs).
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FirmwareUpdateScreen(inProgress) }
        shadowOf(Looper.getMainLooper()).idle()
        // A positive decor view height only shows that the screen composed and laid out without
        // throwing; what it draws is not inspected.
        assertTrue(activity.window.decorView.height > 0)
    }

    @Test
    fun `an offered update is blocked while the band is not connected`() = runBlocking {
        val (store, _) = store()
        val sent = recordActions(dispatcher)
        // The total is the sum of the stage sizes, 1f + 2f = 3f. The given state sets no band
        // connection, so the update is expected to be blocked.
        given(BandFirmwareUpdateState.Available(
            setOf(
                FirmwareStage(FirmwareUpdatingStage.UPDATING_FIRMWARE, "/f.bin", 1f),
                FirmwareStage(FirmwareUpdatingStage.UPDATING_FONTS, "/t.bin", 2f),
            ),
            "2.0",
        ))

        val available = store.stateFlow.value as UpdateState.Available
        assertEquals("2.0", available.availableVersion)
        assertEquals(3f, available.totalSize, 0.0001f)
        assertFalse(available.isEnableUpdateButton)
        assertTrue(available.restrictionMessage.isNotEmpty())
        // Calling the callback directly goes around the disabled button, so the start event is
        // checked here even though isEnableUpdateButton is false.
        available.updateClicked.action()
        val start = sent.last() as FirmwareUpdateEvent.FirmwareUpdateByStage
        // UPDATING_FIRMWARE is the first stage in the given set and is expected as the stage the
        // update starts with.
        assertEquals(FirmwareUpdatingStage.UPDATING_FIRMWARE, start.currentStage)
        assertEquals("2.0", start.availableVersion)
    }
}
