package app.effects2

import analytics.bracelet.DisableSimulator
import analytics.bracelet.EnableSimulator
import app.bracelets.middleware.FirmwareUpdateSimulatorHolder
import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class FirmwareUpdateSimulatorMiddleware(val firmwareUpdateSimulatorMiddleware: FirmwareUpdateSimulatorHolder) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Enable and disable are registered as two separate effects on the same scope.
        val enableHandler = EnableSimulatorHandler(this)
        // One policy value is shared by both effects, so each runs under CANCEL_PREVIOUS.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        val enableEffect = OnActionInStateSideEffectBuilder(
            sideEffectsScope.isInState, EnableSimulator::class, policy, enableHandler,
            sideEffectsScope.getState, sideEffectsScope.dispatch
        )
        val sideEffects = sideEffectsScope.sideEffectBuilders
        sideEffects.add(enableEffect)
        // Kind 0 of SimulatorActionHandler is the one bound to DisableSimulator.
        val disableHandler = SimulatorActionHandler(this, 0)
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState, DisableSimulator::class, policy, disableHandler,
                sideEffectsScope.getState, sideEffectsScope.dispatch
            )
        )
        // Returns the same scope it received, now holding two more side-effect builders.
        return sideEffectsScope
    }
}
