package app.update2

import app.chat.factory.GlobalState
import app.miberio.dsl.FlowMibeRioBuilder
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

class UpdateMiddleware(val middleware: UpdateManager) : Middleware {
    override fun sideEffects(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = sideEffectsScope.apply {
        // A StartUpdate action passes its update type straight to UpdateManager.
        onAction<UpdateAction.StartUpdate>(ExecutionPolicy.CANCEL_PREVIOUS, StartUpdateHandler<GlobalState, GlobalState, ReduxAction>(this@UpdateMiddleware))
    }

    override fun reducers(flowMibeRioBuilder: FlowMibeRioBuilder<GlobalState, ReduxAction>) {
        with(flowMibeRioBuilder) {
            // Observation ends once the state is NotAvailable or Downloaded, or the app is not
            // visible.
            inStateWithCondition(
                condition = ObserveUpdateStatusCondition(),
                name = "observeUpdateStatus",
                effect = { observeUpdateStatus(this@UpdateMiddleware) }
            )
            // Once Available includes FLEXIBLE, the update starts without any StartUpdate action.
            inStateWithCondition(
                condition = FlexibleUpdateAvailableCondition(),
                "startFlexibleUpdateIfAvailable",
                effect = { startFlexibleUpdateEffect(this@UpdateMiddleware) }
            )
        }

    }

}
