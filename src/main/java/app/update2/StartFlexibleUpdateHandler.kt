/*
 * Asks the middleware's update manager to start a flexible update without reading the state; the
 * cast throws ClassCastException if the state is not a GlobalState.
 */
package app.update2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType

class StartFlexibleUpdateHandler<InputState>(private val middleware: UpdateMiddleware) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        state as GlobalState
        middleware.middleware.startUpdate(UpdateType.FLEXIBLE)
    }
}
