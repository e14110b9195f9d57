package com.jalvivo.obvibex.presentation.view.auth.email.login

import android.util.Patterns
import app.redux.ActionDispatcher
import auth.events.ContinueLogin
import com.jalvivo.obvibex.presentation.view.auth.email.registration.RegistrationSource
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import javax.inject.Inject

/**
 * The email login screen's presenter: checks the typed email and password and hands the login
 * to the store as [ContinueLogin], whose source is the screen's [RegistrationSource].
 */
class SubscriptionPresenter @Inject constructor(
    private val actionDispatcher: ActionDispatcher
) {

    private var view: LoginView? = null
    private var emailValid = true
    private var passwordValid = true

    fun attachView(view: LoginView) {
        this.view = view
    }

    fun validateEmail(email: String): Boolean {
        emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        view?.setEmailErrorVisible(emailValid)
        view?.setEmailAuthEnabled(emailValid && passwordValid)
        return emailValid
    }

    fun validatePassword(password: String): Boolean {
        passwordValid = password.isNotBlank()
        view?.setPasswordErrorVisible(passwordValid)
        view?.setEmailAuthEnabled(emailValid && passwordValid)
        return passwordValid
    }

    fun login(credentials: LoginCredentials, source: RegistrationSource) {
        val emailOk = validateEmail(credentials.email)
        val passwordOk = validatePassword(credentials.password)
        if (!emailOk || !passwordOk) return
        view?.hideServerError()
        actionDispatcher.dispatch(
            ContinueLogin(AuthSource.valueOf(source.name), credentials.email, credentials.password)
        )
    }

    // The screen itself opens the reset screen; nothing more is asked of the presenter.
    fun onForgotPasswordClick(source: RegistrationSource) = Unit

    // WeChat sign-in is an outside service that this build does not have.
    fun onWeChatClick(source: RegistrationSource) = Unit
}
