/*
 * Drives the firmware update view store over a test global store. It builds the store through its
 * factory, fills the select-files state and invokes the start action, then checks that the first
 * action on the dispatcher is the start request. A GivenState dispatch then replaces the global
 * state with a band-side update state, and the store's stateFlow must show the matching screen
 * state. The collectors on stateFlow and on the dispatcher's actions run on
 * Dispatchers.Unconfined, so each emission reaches them as it happens. Both collectors are
 * cancelled before the final asserts.
 */
package app.firmwareupdate

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import analytics.bracelet.FirmwareUpdateEvent
import app.band.state.BraceletsState
import app.band.state.FirmwareStage
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.di.wiring.ContextFactory
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.ReduxAction
import app.band.state.FirmwareUpdateState as BandFirmwareUpdateState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareUpdateViewStoreTest {

    @Test
    fun `picked firmware and fonts files start the update from the firmware stage, and installing shows its progress`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val global = testGlobalStore(context, dispatcher)
        global.state
        // As BandDebugFirmwareUpdateFragmentMembersInjector builds the fragment's factory.
        val store = FirmwareUpdateViewStoreFactory(
            DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
            ContextFactory(Provider { dispatcher }, 0),
        ).get()
        // Keeps a subscriber on stateFlow through both dispatches; it is cancelled only after the
        // last GivenState has been handled.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { store.stateFlow.collect {} }
        // A thread-safe list, because the collector appends on whatever thread the dispatcher
        // emits on while the test reads it.
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Started before the start action, so the StartUpdate request is the first element of
        // sent.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.collect { sent += it } }

        // No update running: the panel asks for the files.
        val selectFiles = store.stateFlow.value as FirmwareUpdateState.SelectFiles
        // The firmware path goes into fileNameState and the fonts path into visibilityState. The
        // StartUpdate assertion below ties each path to its stage.
        selectFiles.fileNameState.value = "/cache/firmware_update.bin"
        selectFiles.visibilityState.value = "/cache/fonts_update.bin"
        // The start button's action, as the screen builds it.
        StartUpdateAction(CoroutineScope(Dispatchers.Unconfined), selectFiles).invoke()
        // Runs whatever was posted to the main looper before sent is read.
        shadowOf(Looper.getMainLooper()).idle()

        // With both files picked, the update starts at UPDATING_FIRMWARE and carries one
        // FirmwareStage per file, each at 0f. Because the stages are a set, their order is not
        // checked.
        assertEquals(
            FirmwareUpdateEvent.UpdateStartRequest.StartUpdate(
                FirmwareUpdatingStage.UPDATING_FIRMWARE,
                setOf(
                    FirmwareStage(FirmwareUpdatingStage.UPDATING_FIRMWARE, "/cache/firmware_update.bin", 0f),
                    FirmwareStage(FirmwareUpdatingStage.UPDATING_FONTS, "/cache/fonts_update.bin", 0f),
                ),
            ),
            sent.first(),
        )

        // The band reports installing fonts at 40, which must turn the screen into
        // UpdateInProgress.
        dispatcher.dispatch(GivenState(GlobalState(braceletsState = BraceletsState(
            firmwareUpdateState = BandFirmwareUpdateState.InstallingOnBand(emptySet(), FirmwareUpdatingStage.UPDATING_FONTS, 40),
        ))))
        shadowOf(Looper.getMainLooper()).idle()
        listening.cancel()
        collecting.cancel()

        val installing = store.stateFlow.value
        assertTrue(installing is FirmwareUpdateState.UpdateInProgress)
        // Worked number: the band's 40 becomes progress 0.4f, which is the percentage divided by
        // 100.
        assertEquals(0.4f, (installing as FirmwareUpdateState.UpdateInProgress).progress, 0.0001f)
        assertEquals(FirmwareUpdatingStage.UPDATING_FONTS, installing.stage)

        // The progress screen draws the stage at its percentage.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Composes the progress screen with that state in a real activity. The height check only
        // shows that the content was laid out after the looper ran.
        activity.setContent { UpdatingProgressContent(installing, Modifier) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.window.decorView.height > 0)
    }

    @Test
    fun `with only a resources file the update starts from the resources stage, and connecting shows the connecting screen`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val global = testGlobalStore(context, dispatcher)
        global.state
        val store = FirmwareUpdateViewStoreFactory(
            DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
            ContextFactory(Provider { dispatcher }, 0),
        ).get()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { store.stateFlow.collect {} }
        val sent = CopyOnWriteArrayList<ReduxAction>()
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.collect { sent += it } }

        val selectFiles = store.stateFlow.value as FirmwareUpdateState.SelectFiles
        // Only sizeState gets a path, so the request below must hold a single stage.
        selectFiles.sizeState.value = "/cache/resources_update.bin"
        StartUpdateAction(CoroutineScope(Dispatchers.Unconfined), selectFiles).invoke()

        // DfuConnecting at the resources stage must map to the Connecting screen state.
        dispatcher.dispatch(GivenState(GlobalState(braceletsState = BraceletsState(
            firmwareUpdateState = BandFirmwareUpdateState.DfuConnecting(emptySet(), FirmwareUpdatingStage.UPDATING_RESOURCES),
        ))))
        shadowOf(Looper.getMainLooper()).idle()
        listening.cancel()
        collecting.cancel()

        // With one file, the start stage is UPDATING_RESOURCES and the set holds just that stage
        // at 0f.
        assertEquals(
            FirmwareUpdateEvent.UpdateStartRequest.StartUpdate(
                FirmwareUpdatingStage.UPDATING_RESOURCES,
                setOf(FirmwareStage(FirmwareUpdatingStage.UPDATING_RESOURCES, "/cache/resources_update.bin", 0f)),
            ),
            sent.first(),
        )
        assertTrue(store.stateFlow.value is FirmwareUpdateState.Connecting)
    }
}
