package base.platform.app.common.core.coroutines.dispatchers

import app.coroutines.DispatcherSet
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's dispatchers (its DispatcherSet, made at start), read where they are used.
 */
object AppDispatchers {

    /** Blocking work: database, files, network. */
    fun io(): CoroutineDispatcher = DispatcherSet.instance.io
}
