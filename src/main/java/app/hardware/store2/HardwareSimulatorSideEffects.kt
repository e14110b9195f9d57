/*
 * Routes simulator actions and real-device connection actions to the simulator scenario activator.
 * Enable and disable actions start and stop a simulation through its coordinator, and the enable
 * action's config is passed straight through. When a real band or scale connects, resetIfActive
 * resets the simulated scenario for that hardware type. A hardware deactivation is forwarded only
 * while the coordinator's current mode is Enabled. Every side effect here is registered with the
 * CANCEL_PREVIOUS policy.
 */
package app.hardware.store2

import activation.SimulationMode
import app.chat.factory.GlobalState
import analytics.bracelet.BandAction2 as BandAction
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import hardware.intent.SimulatorAction
import app.hardware.HardwareSimulatorScenarioActivator
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.scale.action.ScaleConnectionState

internal class HardwareSimulatorSideEffects(
    val hardwareSimulatorMiddleware: HardwareSimulatorScenarioActivator
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            addOnActionInStateSideEffect<SimulatorAction.EnableSimulator>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                //Start simulation
                hardwareSimulatorMiddleware.simulatorScenarioCoordinator.onSimulationConfigured(action.config)
            }
            addOnActionInStateSideEffect<SimulatorAction.DisableSimulator>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                //Stop simulation
                hardwareSimulatorMiddleware.simulatorScenarioCoordinator.onActivationComplete()
            }
            // Band and scale each have their own entry, keyed on a different action type, so each
            // reset touches only its matching HardwareType.
            addOnActionInStateSideEffect<BandAction.ConnectionAction.Established>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                //Reset simulator Band scenario when real band is connected
                hardwareSimulatorMiddleware.resetIfActive(type = HardwareType.BAND)
            }

            addOnActionInStateSideEffect<ScaleConnectionState.Connected>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                //Reset simulator Scale scenario when real scale is connected
                hardwareSimulatorMiddleware.resetIfActive(type = HardwareType.SCALE)
            }

            // Calls onHardwareToggled with false for the action's hardwareType; in any mode other
            // than Enabled the action is dropped.
            addOnActionInStateSideEffect<SimulatorAction.SimulatorHardwareDeactivated>(ExecutionPolicy.CANCEL_PREVIOUS) { disable, _ ->
                if (hardwareSimulatorMiddleware.simulatorScenarioCoordinator.getResultFlow().value is SimulationMode.Enabled) {
                    //Make sure we are in simulation mode before trying to deactivate hardware
                    hardwareSimulatorMiddleware.simulatorScenarioCoordinator.onHardwareToggled(
                        disable.hardwareType,
                        false
                    )
                }

            }
        }
}
