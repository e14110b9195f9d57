/*
 * Sends the current email, trimmed of leading and trailing whitespace, to the view state's
 * submitEmail action.
 */
package app.helpemail

import androidx.compose.runtime.MutableState

class SubmitEmailAction(
    private val viewState: HelpEmailViewState,
    private val email: MutableState<String>
) {
    suspend operator fun invoke() {
        viewState.submitEmail.action(email.value.trim())
    }
}
