/*
 * Turns simulator commands into calls on a UserSessionActions instance. install adds one handler
 * per command type to the given builder and returns that same builder. Six command types are
 * registered, each with ExecutionPolicy.CANCEL_PREVIOUS, and no handler reads the global state.
 * Only the enable and set-band-connection-status commands read fields of the action. The others
 * each call one session method with no arguments.
 */
package app.effects2

import analytics.bracelet.SimulatorCommand
import app.bracelet.UserSessionActions
import app.briteno.SimulatorScenario
import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * The session actions are a public property because DelegateCallEffectHandler reaches
 * clearUserSession through it.
 */
class BriteNoMiddleware(
    val briteNoMiddleware: UserSessionActions,
) : Middleware {

    /**
     * Registration only happens here: nothing runs until a matching action reaches the builder's
     * handlers.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        with(sideEffectsScope) {
            // The command's config is passed to enableSimulator unchanged.
            onAction<SimulatorCommand.EnableSimulatorCommand>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action: SimulatorCommand.EnableSimulatorCommand, _: GlobalState ->
                    briteNoMiddleware.enableSimulator(action.config)
                },
            )

            // Disabling the simulator logs the user out. No field of the command is used.
            onAction<SimulatorCommand.DisableSimulatorCommand>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _: SimulatorCommand.DisableSimulatorCommand, _: GlobalState ->
                    briteNoMiddleware.logOutUser()
                },
            )

            // The command's status and band type become the simulator's scenario, which is then
            // applied; global state is not passed on.
            onAction<SimulatorCommand.SetBandConnectionStatus>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action: SimulatorCommand.SetBandConnectionStatus, _: GlobalState ->
                    briteNoMiddleware.selectScenario(SimulatorScenario(action.bandConnectionStatus, action.bandType))
                    briteNoMiddleware.fetchUserSettings()
                },
            )

            // The charging status in the command is not passed on.
            onAction<SimulatorCommand.UpdateSimulatedChargingStatus>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _: SimulatorCommand.UpdateSimulatedChargingStatus, _: GlobalState ->
                    briteNoMiddleware.refreshUserSession()
                },
            )

            // The battery level in the command is not passed on.
            onAction<SimulatorCommand.UpdateSimulatedBatteryLevel>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _: SimulatorCommand.UpdateSimulatedBatteryLevel, _: GlobalState ->
                    briteNoMiddleware.loadUserSession()
                },
            )

            // A sync-behaviour update clears the user session. DelegateCallEffectHandler makes the
            // same call for this command type.
            onAction<SimulatorCommand.UpdateSimulatedSyncBehavior>(
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _: SimulatorCommand.UpdateSimulatedSyncBehavior, _: GlobalState ->
                    briteNoMiddleware.clearUserSession()
                },
            )
        }

        // The builder is changed in place and the same instance is returned, so the registrations
        // above are visible through either reference.
        return sideEffectsScope
    }
}
