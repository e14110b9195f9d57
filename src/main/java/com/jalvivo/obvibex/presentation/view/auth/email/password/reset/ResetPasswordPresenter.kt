/*
 * Checks the email against Android's email pattern, passes the result straight to the screen's
 * error and send-button setters, and dispatches a first-send recovery request only once that check
 * passes. sendResetEmail runs validateEmail itself, so callers need not validate first.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.password.reset

import android.util.Patterns
import app.redux.ActionDispatcher
import auth.events.SendRecoveryPasswordEmail
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.auth.email.registration.RegistrationSource
import javax.inject.Inject

/**
 * The reset-password screen's presenter: checks the email and asks the store to send the
 * recovery email ([SendRecoveryPasswordEmail], a first send).
 */
class ResetPasswordPresenter @Inject constructor(
    private val actionDispatcher: ActionDispatcher
) : BasePresenter<ResetPasswordView>() {

    fun validateEmail(email: String): Boolean {
        val valid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        view?.setEmailErrorVisible(valid)
        view?.setSendButtonEnabled(valid)
        return valid
    }

    fun sendResetEmail(email: String, source: RegistrationSource) {
        // An address that fails the pattern stops here; validateEmail has already updated the
        // screen, and nothing is dispatched.
        if (!validateEmail(email)) return
        view?.hideServerError()
        actionDispatcher.dispatch(SendRecoveryPasswordEmail(email, isResend = false))
    }
}
