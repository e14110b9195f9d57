/*
 * Invokes the suspending block once and returns when it completes.
 */
package app.bmi2

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.clickIf(block: suspend () -> Unit) {
    block()
}
