package app.coroutines2

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tg2.f_2

/**
 * Runs block in a new coroutine while holding mutex, so blocks sharing one mutex never overlap.
 */
fun f_2.launchWithMutex(
    mutex: Mutex,
    block: suspend () -> Unit
) = launch {
    mutex.withLock { block() }
}
