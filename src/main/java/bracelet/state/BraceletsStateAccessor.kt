package bracelet.state

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Gives a screen the one part of the global state it reads: the store's state mapped through
 * [selector].
 */
class BraceletsStateAccessor<S>(
    private val stateMachine: GlobalStateMachine,
    private val selector: (GlobalState) -> S,
) {
    /** The selected part, once now and again each time the store changes it. */
    fun state(): Flow<S> = stateMachine.state.map(selector).distinctUntilChanged()
}
