/*
 * Wires the update manager into the Redux-style store. install registers a handler for StartUpdate
 * actions, and configure defines two state blocks keyed on predicates over GlobalState. One block
 * collects manager results while the app is visible and the update is unresolved, and the other
 * starts a flexible update once one is available. Both handlers reach the manager through the
 * public middleware property.
 */
package app.update2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

class UpdateMiddleware(val middleware: UpdateManager) : Middleware {
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = sideEffectsScope.apply {
        // StartUpdate is registered with the CANCEL_PREVIOUS policy.
        onAction<UpdateAction.StartUpdate>(ExecutionPolicy.CANCEL_PREVIOUS, StartUpdateHandler<UpdateAction.StartUpdate, GlobalState, ReduxAction>(this@UpdateMiddleware))
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        with(flowMibeRioBuilder) {
            defineStateWithCases(
                isInState = ObserveUpdateStatusCondition(),
                name = "observeUpdateStatus",
                block = { observeUpdateStatus(this@UpdateMiddleware) }
            )
            // Both predicates can hold together, for example Available offering FLEXIBLE while the
            // app is visible.
            defineStateWithCases(
                isInState = FlexibleUpdateAvailableCondition(),
                name = "startFlexibleUpdateIfAvailable",
                block = { startFlexibleUpdateEffect(this@UpdateMiddleware) }
            )
        }

    }

}
