package app.onboarding.welcome

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Optionally shows the "welcome back" modal with the given email.
 */
internal class WelcomeBackEffect(
    private val showWelcomeBack: Boolean,
    private val scope: CoroutineScope,
    private val email: String?,
    private val state: WelcomeViewState,
    private val emailField: MutableState<String>,
) {
    /** Launches the effect in the scope if it is enabled. */
    fun run() {
        if (showWelcomeBack) {
            // This runs asynchronously, so the field changes after run returns. A null email skips
            // both the field update and the modal. The field is filled before the modal action
            // starts.
            scope.launch {
                email?.let {
                    emailField.value = it
                    state.openWelcomeBackModal.action(it)
                }
            }
        }
    }
}
