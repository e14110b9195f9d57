/*
 * Runs the hardware side effects through runMiddleware against recorder doubles, which log each
 * call as its name followed by its arguments in brackets. It also checks that GlobalReducer moves
 * the assigned hardware state from Loading to Loaded.
 */
package app.hardware.store2

import activation.ActivationHandler
import activation.ActivationState
import activation.AssignedHardwareSimulatorConfig
import activation.SimulatedAssignedHardwareResult
import activation.SimulatedHardwareActivationResult
import android.app.Application
import app.chat.factory.GlobalState
import app.hardware.HardwareSimulatorScenarioActivator
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import hardware.intent.HardwareAction
import hardware.intent.SimulatorAction
import hardware.state.AssignedHardwareState
import java.time.LocalDate
import middleware.AssignedHardwareMiddleware
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HardwareSideEffectsTest {

    @Test
    fun loadAssignedHardwareLoadsIt() {
        val calls = mutableListOf<String>()
        val hardware = recorder(AssignedHardwareMiddleware::class.java, calls)
        // This recorder logs into a throwaway list, so only the hardware middleware's calls are
        // asserted.
        val scenarios = recorder(ActivationHandler::class.java, mutableListOf())

        runMiddleware(
            HardwareSideEffects(hardware, ActionDispatcher(), scenarios),
            GlobalState(),
            HardwareAction.LoadAssignedHardware,
        )

        // LoadAssignedHardware yields exactly one call: loadAssignedHardware with no arguments.
        assertEquals(listOf("loadAssignedHardware []"), calls)
    }

    @Test
    fun simulatorActionsConfigureAndShutDownTheScenario() {
        val calls = mutableListOf<String>()
        val scenarios = recorder(ActivationHandler::class.java, calls)
        val day = LocalDate.of(2026, 5, 6)
        // A failing activation with a band as assigned hardware. The config only needs to arrive
        // unchanged at the handler, as the asserted string shows.
        val config = AssignedHardwareSimulatorConfig(
            ActivationState.FailToActivate(ActivationErrorType.UNKNOWN),
            SimulatedHardwareActivationResult.ActivationError(ActivationErrorType.UNKNOWN),
            SimulatedAssignedHardwareResult(day, listOf(HardwareType.BAND), setOf(HardwareType.BAND)),
            null,
        )

        // EnableSimulator and then DisableSimulator in one run, both reaching the same handler
        // through HardwareSimulatorScenarioActivator.
        runMiddleware(
            HardwareSimulatorSideEffects(HardwareSimulatorScenarioActivator(scenarios)),
            GlobalState(),
            SimulatorAction.EnableSimulator(config),
            SimulatorAction.DisableSimulator,
        )

        // Compared as sets, so the order of the two calls is not part of the check. The config
        // object appears as the argument of onSimulationConfigured.
        assertEquals(setOf("onSimulationConfigured [$config]", "onActivationComplete []"), calls.toSet())
    }

    @Test
    fun loadedHardwareReachesTheHardwareState() {
        // GlobalReducer is invoked as a function of state and action. The second reduce starts
        // from the first one's result, so Loaded is checked after Loading.
        val loading = GlobalReducer()(GlobalState(), HardwareAction.LoadAssignedHardware)
        val loaded = GlobalReducer()(loading, HardwareAction.Loaded(emptyList()))

        assertEquals(AssignedHardwareState.Loading, loading.hardwareState.assignedHardwareState)
        assertEquals(AssignedHardwareState.Loaded(emptyList()), loaded.hardwareState.assignedHardwareState)
    }
}
