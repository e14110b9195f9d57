package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's coroutine dispatchers. One set is made at start, before any other initializer runs,
 * and kept in [instance]; code that reads [instance] earlier fails with
 * UninitializedPropertyAccessException.
 */
class DispatcherSet {

    /** Blocking work: database, files, network. */
    val io: CoroutineDispatcher = Dispatchers.IO

    companion object {
        lateinit var instance: DispatcherSet
    }
}
