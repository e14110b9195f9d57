/*
 * Serves as the email field's change callback, setting the loading flag before storing the input.
 */
package app.onboarding.welcome

import androidx.compose.runtime.MutableState

/**
 * Handles changes to the email input field.
 */
internal class EmailInputChangeHandler(
    private val isLoadingField: MutableState<Boolean>,
    private val emailField: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newEmail: String) {
        isLoadingField.value = true
        val sanitized = newEmail.replace(
            oldValue = " ",
            newValue = "",
            ignoreCase = false,
        )
        emailField.value = sanitized
    }
}
