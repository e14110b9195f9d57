/*
 * Feeds firmware update events through GlobalReducer, starting from a default GlobalState, and
 * checks the bracelets' firmware update state. Each assertion replays a prefix of one event
 * sequence: download progress, then the install stages, then either a local failure or a finished
 * update.
 */
package reducer

import analytics.bracelet.FirmwareUpdateEvent
import android.app.Application
import app.band.state.FirmwareStage
import app.band.state.FirmwareUpdateState
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareUpdateReducerTest {
    /**
     * A single updating stage that the reducer is expected to carry unchanged into the installing
     * and failed states.
     */
    private val stages = setOf(FirmwareStage(FirmwareUpdatingStage.UPDATING_FIRMWARE, "/fw.bin", 2f))

    /**
     * Folds the events from left to right, each through a new GlobalReducer, and returns only the
     * firmware update part of the final state.
     */
    private fun reduce(vararg events: FirmwareUpdateEvent) =
        events.fold(GlobalState()) { state, event -> GlobalReducer()(state, event) }.braceletsState.firmwareUpdateState

    @Test
    fun middlewareEventsMoveTheUpdateFromDownloadToFinished() {
        // The events the firmware middleware dispatches for a backend update, in its order.
        val download = arrayOf(FirmwareUpdateEvent.CheckBackendAvailability, FirmwareUpdateEvent.UpdateFirmwareDownloadProgress(40))
        assertEquals(FirmwareUpdateState.DownloadInProgress(40), reduce(*download))
        val install = download + arrayOf(
            FirmwareUpdateEvent.FirmwareStageUpdate.Started(FirmwareUpdatingStage.UPDATING_FIRMWARE, stages),
            FirmwareUpdateEvent.LocalUpdate.Started,
            FirmwareUpdateEvent.UpdateProgressChanged(60),
        )
        assertEquals(FirmwareUpdateState.InstallingOnBand(stages, FirmwareUpdatingStage.UPDATING_FIRMWARE, 60), reduce(*install))
        // A local failure is expected to keep the stages and put the failure's version string into
        // Failed.
        assertEquals(FirmwareUpdateState.Failed(stages, "2.0"), reduce(*install, FirmwareUpdateEvent.LocalUpdate.Failed("2.0")))
        // A finished update is expected to give NotAvailable with an empty stage set, the second
        // version argument and both flags true, although the event's first flag is false.
        assertEquals(
            FirmwareUpdateState.NotAvailable(emptySet(), "2.0", true, true),
            reduce(*install, FirmwareUpdateEvent.FirmwareUpdateFinished("1.0", "2.0", false, true)),
        )
    }
}
