/*
 * Suspends the calling coroutine for 200 ms, then invokes the back callback once.
 */
package app.profile.myprofile

import kotlinx.coroutines.delay

private class BackHandlerThrottledContinuation(
    private val onBack: () -> Unit,
) {
    suspend fun run() {
        delay(200)
        onBack.invoke()
    }
}
