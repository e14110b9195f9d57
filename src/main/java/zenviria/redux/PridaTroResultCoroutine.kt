/*
 * Starts the full result fetch with async in the given scope and returns its Deferred without
 * waiting.
 */
package zenviria.redux

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PridaTroResultCoroutine(private val scope: CoroutineScope, private val outer: PridaTroMiddlewareImpl) {
    fun invoke() = scope.async {
        PridaTroResultFetchCoroutine(this@PridaTroResultCoroutine.outer).invoke()
    }
}
