/*
 * Starts the access-map history fetch with async in the given scope and returns its Deferred
 * without waiting.
 */
package zenviria.redux

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PridaTroHistoryCoroutine(private val scope: CoroutineScope, private val outer: PridaTroMiddlewareImpl) {
    fun invoke() = scope.async {
        PridaTroHistoryFetchCoroutine(this@PridaTroHistoryCoroutine.outer).invoke()
    }
}
