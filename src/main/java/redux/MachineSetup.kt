package redux

import app.logging4.StateStore
import app.redux.ActionDispatcher

/**
 * Holds the process's global store and its dispatcher once the store has been built, for code
 * that is not handed them through injection.
 */
object MachineSetup {

    @Volatile
    var store: StateStore<*, *>? = null
        private set

    @Volatile
    var dispatcher: ActionDispatcher? = null
        private set

    /** Registers [store] as the process's global store; a later call replaces it. */
    fun installSideEffects(store: StateStore<*, *>) {
        this.store = store
    }

    /** Registers [dispatcher] as the one that feeds the global store. */
    fun installDispatcher(dispatcher: ActionDispatcher) {
        this.dispatcher = dispatcher
    }
}
