/*
 * Ignores the incoming global state; each handle call suspends on the side-effects store's
 * middleware sync.
 */
package app.nordatra

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorSideEffects

class DalnoLorSyncStep<InputState> constructor(private val dalnoLorStore: DalnoLorSideEffects)
    : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        dalnoLorStore.middleware.sync()
    }
}
