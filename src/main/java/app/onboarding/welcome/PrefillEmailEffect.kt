package app.onboarding.welcome

import androidx.compose.runtime.MutableState

/**
 * Prefills the email input field from the view state.
 */
internal class PrefillEmailEffect(
    private val state: WelcomeViewState,
    private val emailField: MutableState<String>,
) {
    /** Sets the email field to the provided prefill value if it is not blank. */
    fun run() {
        // A blank or whitespace-only prefill leaves the current field value as it is rather than
        // clearing it.
        if (state.prefillEmail.isNotBlank()) {
            emailField.value = state.prefillEmail
        }
    }
}
