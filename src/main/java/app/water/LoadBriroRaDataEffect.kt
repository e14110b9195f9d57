/*
 * Startup load handler: casts the state to GlobalState, which throws for any other type, then
 * calls loadBriroRaData.
 */
package app.water

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class LoadBriroRaDataEffect<InputState>(val middleware: BriroRaStoreEffects) :
    StateHandler<InputState> {

    override suspend fun handle(loadedInputState: InputState) {
        (loadedInputState as GlobalState)
        middleware.middleware.loadBriroRaData()
    }
}
