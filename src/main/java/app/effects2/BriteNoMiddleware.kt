package app.effects2

import analytics.bracelet.SimulatorCommand
import app.bracelet.UserSessionActions
import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Registers one side effect per simulator command on the given block; no handler reads global
 * state, and each delegates to the session actions.
 */
class BriteNoMiddleware(
    val briteNoMiddleware: UserSessionActions,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every registration reuses isInState, scope and errorClassifier from this block, so all
        // commands share the same gate and error classification.
        with(sideEffectsScope) {
            // All registrations use CANCEL_PREVIOUS, so every simulator command follows the same
            // overlap policy.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                actionType = SimulatorCommand.EnableSimulatorCommand::class,
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _: SimulatorCommand.EnableSimulatorCommand, _: GlobalState ->
                    briteNoMiddleware.enableSimulator()
                },
                sideEffectsScope = scope,
                errorClassifier = errorClassifier,
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                actionType = SimulatorCommand.DisableSimulatorCommand::class,
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _: SimulatorCommand.DisableSimulatorCommand, _: GlobalState ->
                    briteNoMiddleware.clearUserSession()
                },
                sideEffectsScope = scope,
                errorClassifier = errorClassifier,
            )

            // The action's status is the only argument; global state is ignored.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                actionType = SimulatorCommand.SetBandConnectionStatus::class,
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action: SimulatorCommand.SetBandConnectionStatus, _: GlobalState ->
                    briteNoMiddleware.scheduleMidnightRefresh(action.status)
                },
                sideEffectsScope = scope,
                errorClassifier = errorClassifier,
            )

            // Charging status from the action is forwarded unchanged.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                actionType = SimulatorCommand.UpdateSimulatedChargingStatus::class,
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action: SimulatorCommand.UpdateSimulatedChargingStatus, _: GlobalState ->
                    briteNoMiddleware.updateChargingStatus(action.chargingStatus)
                },
                sideEffectsScope = scope,
                errorClassifier = errorClassifier,
            )

            // The battery level is passed exactly as given; nothing here checks its range.
            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                actionType = SimulatorCommand.UpdateSimulatedBatteryLevel::class,
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { action: SimulatorCommand.UpdateSimulatedBatteryLevel, _: GlobalState ->
                    briteNoMiddleware.updateBatteryLevel(action.level)
                },
                sideEffectsScope = scope,
                errorClassifier = errorClassifier,
            )

            actionList += OnActionInStateSideEffectBuilder(
                isInState = isInState,
                actionType = SimulatorCommand.UpdateSimulatedSyncBehavior::class,
                policy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = { _: SimulatorCommand.UpdateSimulatedSyncBehavior, _: GlobalState ->
                    briteNoMiddleware.clearUserSession()
                },
                sideEffectsScope = scope,
                errorClassifier = errorClassifier,
            )
        }

        // Returns the same block it received, with six more entries in actionList.
        return sideEffectsScope
    }
}
