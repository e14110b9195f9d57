package app.redux

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import redux.ReduxAction
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The global store's dispatcher: one for the process, shared by the store and by every screen,
 * middleware and worker that sends it actions. The store collects [actions]; actions sent before
 * anything collects (the store's side effects start on other threads than its collection) are
 * kept and sent on once the first collector comes.
 */
@Singleton
class ActionDispatcher @Inject constructor() {

    /** Every dispatched action, in the order sent. */
    val actions = MutableSharedFlow<ReduxAction>(extraBufferCapacity = Int.MAX_VALUE)

    /** The actions sent before the first collector; null once they were sent on. */
    private var beforeFirstCollector: MutableList<ReduxAction>? = ArrayList()
    private val lock = Any()

    init {
        CoroutineScope(Dispatchers.Unconfined).launch {
            actions.subscriptionCount.first { it > 0 }
            synchronized(lock) {
                beforeFirstCollector?.forEach { actions.tryEmit(it) }
                beforeFirstCollector = null
            }
        }
    }

    /** Sends [action] without suspending; the buffer has no bound, so nothing is dropped. */
    infix fun dispatch(action: ReduxAction) {
        synchronized(lock) {
            beforeFirstCollector?.let { it.add(action); return }
        }
        actions.tryEmit(action)
    }

    /** Same as [dispatch], under the name most screens' handlers call it by. */
    fun dispatchAction(action: ReduxAction) = dispatch(action)

    /** Same as [dispatch], so the dispatcher can be called like a function. */
    operator fun invoke(action: ReduxAction) = dispatch(action)

    /** Sends [action] from a coroutine. */
    suspend fun dispatchAsync(action: ReduxAction) {
        dispatch(action)
    }

    /** Same as [dispatchAsync]. */
    suspend fun emit(action: ReduxAction) = dispatchAsync(action)
}
