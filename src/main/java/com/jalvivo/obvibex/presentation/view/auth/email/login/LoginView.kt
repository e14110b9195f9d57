package com.jalvivo.obvibex.presentation.view.auth.email.login

import com.jalvivo.obvibex.presentation.view.main.MainTab

/**
 * What the login presenter asks of its screen.
 */
interface LoginView {

    val presenter: SubscriptionPresenter

    fun showServerError(error: String)

    fun hideServerError()

    fun openMain(screenTab: MainTab)

    fun setLoading(loading: Boolean)

    fun showUnknownErrorDialog()

    fun showDialog()

    fun setEmailAuthEnabled(enabled: Boolean)

    // true hides the email error, false shows it.
    fun setEmailErrorVisible(valid: Boolean)

    fun setPasswordErrorVisible(valid: Boolean)

    fun openRegistrationCongrats()
}
