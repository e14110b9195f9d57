/*
 * Wires hardware side effects into the state machine: install registers work that runs when
 * actions arrive, and configure registers handlers for state selections. On login,
 * UserLoggedInHandler adds DispatchConnectedAction, which dispatches LoadAssignedHardware, and the
 * install side effect then calls loadAssignedHardware on the middleware. Selections of
 * bandSdkState and devicesGroupScreenState trigger the Bluetooth turn-on and permission prompts.
 * The constructor fields are public so the handler classes can reach the dispatcher, the
 * middleware and the simulator provider through their owner.
 */
package app.hardware.store2

import activation.ActivationHandler
import app.chat.factory.GlobalState
import middleware.AssignedHardwareMiddleware
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import hardware.intent.HardwareAction
import app.redux.ActionDispatcher
import redux.StartTrigger as InStateOptions
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.StateHandler

internal class HardwareSideEffects(
    val assignedHardwareMiddleware: AssignedHardwareMiddleware,
    val actionDispatcher: ActionDispatcher,
    val hardwareSimulatorScenarioProvider: ActivationHandler
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            // Whenever the LoadAssignedHardware action is received, load the assigned hardware
            addOnActionInStateSideEffect<HardwareAction.LoadAssignedHardware>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                    assignedHardwareMiddleware.loadAssignedHardware()
                }
        }

    /**
     * Each registration has its own string key; only the login one passes options, here
     * InStateOptions, the alias for redux.StartTrigger.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {

        // When the user logs in, dispatch the LoadAssignedHardware action
        flowMibeRioBuilder.inStateWithCondition(
            selector = GlobalState::isLoggedIn,
            key = "loadAssignedHardwareOnUserLoggedIn",
            options = InStateOptions,
            onStateSelected =
            UserLoggedInHandler(this@HardwareSideEffects)
        )

        // Unless the hardware simulator is active, ask the user to turn Bluetooth on
        flowMibeRioBuilder.inStateWithCondition(
            selector = GlobalState::bandSdkState,
            key = "triggerBluetoothPromptIfDevicePresent",
            onStateSelected = { addUnordered(DispatchWhenConnectedAction(this@HardwareSideEffects)) }
        )


        // Ask for the Bluetooth permissions
        flowMibeRioBuilder.inStateWithCondition(
            selector = GlobalState::devicesGroupScreenState,
            key = "requestBluetoothPermissionsIfDevicePresent",
            onStateSelected = { addUnordered(DispatchNoneAction(this@HardwareSideEffects)) }
        )
    }

    /**
     * Nested and public so UserLoggedInHandler can build it; the cast to GlobalState throws
     * ClassCastException for any other state type.
     */
    class DispatchConnectedAction<InputState>(
        val owner: HardwareSideEffects,
    ) : StateHandler<InputState> {
        override suspend fun handle(state: InputState) {
            (state as GlobalState)
            owner.actionDispatcher.dispatch(HardwareAction.LoadAssignedHardware)
        }
    }
}
