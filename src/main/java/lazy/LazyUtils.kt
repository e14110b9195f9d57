/*
 * Makes a lazy value without locking (LazyThreadSafetyMode.NONE), so only one thread should read
 * it.
 */
package lazy

import kotlin.LazyThreadSafetyMode

fun <T> lazyNone(
    initializer: () -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
