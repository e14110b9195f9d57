package braratix

import app.chat.factory.GlobalState
import app.collections.CollectionsEvent
import app.miberio.dsl.StateHandler

internal class TriggerSettingsEffect<InputState>(private val dependencies: NorteTixStoreConfig) : StateHandler<InputState> {

    /**
     * Dispatches CollectionsEvent.Load on every call; the state's contents are never read.
     */
    override suspend fun handle(state: InputState) {
        state as GlobalState
        dependencies.actionDispatcher.dispatch(CollectionsEvent.Load)
    }
}
