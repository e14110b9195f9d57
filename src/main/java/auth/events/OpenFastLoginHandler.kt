/*
 * Handler that, on a ClearAppData action, passes its resetDeviceData flag and the current deletion
 * flow state to LoginMiddleware.handleLogin.
 */
package auth.events

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import auth.logout.ClearAppData

class OpenFastLoginHandler<InputState, S, A>(
    private val middleware: LoginSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        state: S
    ) {
        // Both casts throw ClassCastException unless the action is ClearAppData and the state is
        // GlobalState.
        middleware.middleware.handleLogin(
            (action as ClearAppData).resetDeviceData,
            (state as GlobalState).personalDataState.deletionDataState
        )
    }
}
