/*
 * Calls the supplied back callback only after a suspending 200 ms delay.
 */
package app.changelanguage

import kotlinx.coroutines.delay

internal class ChangeLanguageBackHandlerLambda(
    private val onBack: () -> Unit
) {
    suspend operator fun invoke() {
        delay(timeMillis = 200L)
        onBack()
    }
}
