/*
 * Suspends the caller for 300 milliseconds and then runs the callback.
 */
package app.priviza.startflow

import kotlinx.coroutines.delay

suspend fun delayedClick(
    onDelayFinished: () -> Unit
) {
    delay(300)
    onDelayFinished()
}
