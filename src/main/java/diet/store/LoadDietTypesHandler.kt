/*
 * Handler for DietAction.Load. Load carries no data, so the handler reads only the global state
 * and passes its diet state and user properties load state to the wrapped middleware.
 */
package diet.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class LoadDietTypesHandler(
    val middleware: DietStoreMiddleware,
) : ReduceHandler<DietAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DietAction.Load, state: GlobalState) {
        middleware.middleware.handle(
            state.dietTypeState,
            state.userState.userPropertiesState
        )
    }
}
