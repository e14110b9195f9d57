/*
 * Runs the loadPridaTro fetch. It casts the incoming state to GlobalState and passes its debug
 * panel state to fetchPridaTro.
 */
package app.di.factory4

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class SendPridaTroSideEffect<InputState>(
    private val middleware: PridaTroStore
) : StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        middleware.pridaTroMiddleware.fetchPridaTro(
            debugPanelState = (state as GlobalState).debugPanelState
        )
    }
}
