package com.jalvivo.obvibex.presentation.view.auth.email.password.reset

/**
 * What the reset-password presenter asks of its screen.
 */
interface ResetPasswordView {

    fun submitEmail()

    fun openPasswordSent()

    fun showDialog()

    fun showUnknownError()

    fun setLoading(isLoading: Boolean)

    fun showServerError(error: String)

    fun hideServerError()

    fun setSendButtonEnabled(isEnabled: Boolean)

    // true hides the email error, false shows it.
    fun setEmailErrorVisible(isVisible: Boolean)
}
