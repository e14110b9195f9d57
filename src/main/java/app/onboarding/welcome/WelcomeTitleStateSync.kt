/*
 * Copies the prefill event's email into a Compose MutableState; writing its value notifies
 * compositions that read it.
 */
package app.onboarding.welcome

import auth.events.PrefillEmailNewWelcomeScreen
import androidx.compose.runtime.MutableState

class WelcomeTitleStateSync(
    private val stateEvent: PrefillEmailNewWelcomeScreen,
    private val mutableState: MutableState<String>,
) {
    suspend operator fun invoke() {
        mutableState.value = stateEvent.email
    }
}
