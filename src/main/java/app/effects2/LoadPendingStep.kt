/*
 * State handler that ignores the state it receives and calls loadPending on the gateway's
 * middleware each time it runs.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class LoadPendingStep<InputState>(
    val gateway: ActivityData
) : StateHandler<InputState, GlobalState> {
    override suspend fun handle(state: GlobalState) {
        gateway.middleware.loadPending()
    }
}
