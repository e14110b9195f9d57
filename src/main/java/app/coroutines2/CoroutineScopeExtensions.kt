/*
 * Launches a coroutine that runs the block while holding the mutex, so blocks sharing it run one
 * at a time.
 */
package app.coroutines2

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.launchWithMutex(
    mutex: Mutex,
    block: suspend () -> Unit
) = launch {
    mutex.withLock { block() }
}
