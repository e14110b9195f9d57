package app.effects2

import analytics.bracelet.DisableSimulator
import analytics.bracelet.EnableSimulator
import app.bracelets.middleware.FirmwareUpdateSimulatorHolder
import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class FirmwareUpdateSimulatorMiddleware(val firmwareUpdateSimulatorMiddleware: FirmwareUpdateSimulatorHolder) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Enable and disable are registered as two separate effects on the same scope.
        // One policy value is shared by both effects, so each runs under CANCEL_PREVIOUS.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        sideEffectsScope.onAction<EnableSimulator>(policy) { action, _ ->
            firmwareUpdateSimulatorMiddleware.firmwareUpdateSimulatorScenarioProvider.start(action.config)
        }
        sideEffectsScope.onAction<DisableSimulator>(policy) { _, _ ->
            firmwareUpdateSimulatorMiddleware.firmwareUpdateSimulatorScenarioProvider.cancel()
        }
        // Returns the same scope it received, now holding two more side-effect builders.
        return sideEffectsScope
    }
}
