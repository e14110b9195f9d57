package app.redux

import kotlinx.coroutines.flow.MutableSharedFlow
import redux.ReduxAction
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The global store's dispatcher: one for the process, shared by the store and by every screen,
 * middleware and worker that sends it actions. The store collects [actions]; an action sent
 * while nothing collects is not kept.
 */
@Singleton
class ActionDispatcher @Inject constructor() {

    /** Every dispatched action, in the order sent. */
    val actions = MutableSharedFlow<ReduxAction>(extraBufferCapacity = Int.MAX_VALUE)

    /** Sends [action] without suspending; the buffer has no bound, so nothing is dropped. */
    infix fun dispatch(action: ReduxAction) {
        actions.tryEmit(action)
    }

    /** Same as [dispatch], under the name most screens' handlers call it by. */
    fun dispatchAction(action: ReduxAction) = dispatch(action)

    /** Same as [dispatch], so the dispatcher can be called like a function. */
    operator fun invoke(action: ReduxAction) = dispatch(action)

    /** Sends [action] from a coroutine. */
    suspend fun dispatchAsync(action: ReduxAction) {
        actions.emit(action)
    }

    /** Same as [dispatchAsync]. */
    suspend fun emit(action: ReduxAction) = dispatchAsync(action)
}
