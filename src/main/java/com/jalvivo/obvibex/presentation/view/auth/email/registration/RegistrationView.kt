package com.jalvivo.obvibex.presentation.view.auth.email.registration

/**
 * What the registration presenter asks of its screen. Each set...ErrorShown takes whether the
 * field is valid: true hides its error, false shows it.
 */
interface RegistrationView {

    fun openNextScreen()

    fun setFirstNameErrorShown(isValid: Boolean)

    fun setLastNameErrorShown(isValid: Boolean)

    fun setEmailErrorShown(isValid: Boolean)

    fun setPasswordErrorShown(isValid: Boolean)

    fun setSignUpButtonEnabled(isEnabled: Boolean)

    fun showServerError(textError: String)

    fun hideServerError()

    fun showServerErrorDialog()

    fun showUnknownErrorDialog()

    fun showLoading(isShow: Boolean)

    fun startPresenter()
}
