/*
 * State handler that, when run with the global state, passes its diet state and user properties
 * load state to the wrapped DietMiddleware.
 */
package diet.store

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class LoadDietTypesAction(
    private val middleware: DietStoreMiddleware,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        middleware.middleware.handle(
            state.dietTypeState,
            state.userState.userPropertiesState
        )
    }
}
