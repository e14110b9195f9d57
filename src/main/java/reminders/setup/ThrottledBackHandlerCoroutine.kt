/*
 * Runs the given back callback after a fixed 200 ms pause.
 */
package reminders.setup

import kotlinx.coroutines.delay

suspend fun throttledBackHandlerCoroutine(onBack: suspend () -> Unit) {
    // If the coroutine is cancelled during this pause, onBack never runs.
    delay(200)
    onBack()
}
