/*
 * Uses two separate FirmwareUpdateSimulatorMiddleware instances, each holding a new
 * FirmwareUpdateSimulatorHolder over the same recording RecordingController. EnableSimulator
 * should start the scenario with its config, and DisableSimulator should cancel it. Because the
 * second holder is new, the cancel is expected even though that instance never started anything.
 */
package app.effects2

import analytics.bracelet.DisableSimulator
import analytics.bracelet.EnableSimulator
import android.app.Application
import app.bracelets.middleware.FirmwareUpdateSimulatorHolder
import app.chat.factory.GlobalState
import app.firmware3.FirmwareUpdateSimulatorConfig
import app.firmware3.UpdateCheckResult
import app.firmware3.UpdateInstallResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recording.RecordingController
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareUpdateSimulatorMiddlewareTest {

    @Test
    fun enableStartsTheScenarioAndDisableCancelsIt() {
        val calls = mutableListOf<String>()
        val scenarios = recorder(RecordingController::class.java, calls)
        // This config is recorded whole as start's argument and is compared through its string
        // form.
        val config = FirmwareUpdateSimulatorConfig(UpdateCheckResult.UpdateCheckUpToDate, true, UpdateInstallResult.UpdateInstallSuccess)

        runMiddleware(FirmwareUpdateSimulatorMiddleware(FirmwareUpdateSimulatorHolder(scenarios)), GlobalState(), EnableSimulator(config))
        runMiddleware(FirmwareUpdateSimulatorMiddleware(FirmwareUpdateSimulatorHolder(scenarios)), GlobalState(), DisableSimulator)

        // List equality also fixes the order: start first, then cancel.
        assertEquals(listOf("start [$config]", "cancel []"), calls)
    }
}
