/*
 * Connects a DietMiddleware to the global store through two paths. One is a side effect that runs
 * on each DietAction.Load. The other is a state named "loadDietTypes" that is entered while
 * LoadDietTypesCondition holds and whose block adds LoadDietTypesAction. Both paths end in the
 * same call to the wrapped middleware's handle, passing the diet state and the user properties
 * load state.
 */
package diet.store

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

class DietStoreMiddleware(val middleware: DietMiddleware) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Runs the diet middleware on each Load action, cancelling a run that is still in progress.
        sideEffectsScope.onAction<DietAction.Load>(
            ExecutionPolicy.CANCEL_PREVIOUS,
            LoadDietTypesHandler(this),
        )
        // Returns the same scope it received, with the Load handler now registered on it.
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The inherited configuration runs first, so the diet state definition is added after it.
        super.configure(flowMibeRioBuilder)
        flowMibeRioBuilder.defineStateWithCases(
            LoadDietTypesCondition(),
            "loadDietTypes",
            LoadDietTypesBlock(this)
        )
    }
}
