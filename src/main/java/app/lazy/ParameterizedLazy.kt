/*
 * Caches one result per key and computes it on the first request by calling the initializer with
 * that key.
 */
package app.lazy

import eventhandler.ChapterHost
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A lazy-initialized value with a parametric initializing function.
 */
class ParameterizedLazy<T, R>(
    private val initializer: ChapterHost
) : suspend (T) -> R {
    private val map = HashMap<T, R>()
    private val mutex = Mutex()
    override suspend operator fun invoke(key: T): R {
        // The lock is held while the initializer runs, so concurrent callers for a key wait and do
        // not compute it twice.
        return mutex.withLock {
            map[key]?.let { return@withLock it }
            map.getOrPut(key) { initializer(key) }
        }
    }
}
