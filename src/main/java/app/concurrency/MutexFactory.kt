package app.concurrency

import kotlinx.coroutines.sync.Mutex

/** Makes the lock the nutrition history repository's bulk syncs share. */
object MutexFactory {
    fun create(): Mutex = Mutex()
}
