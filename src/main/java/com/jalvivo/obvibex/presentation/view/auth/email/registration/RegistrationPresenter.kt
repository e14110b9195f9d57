/*
 * Keeps the latest result of each of the four field checks in one flag array. Each single-field
 * validation updates that field's error and sets the sign-up button from all four results
 * together. signUp runs all four checks again, then clears the server error and dispatches the
 * email and password, with the source mapped by name.
 */
package com.jalvivo.obvibex.presentation.view.auth.email.registration

import android.util.Patterns
import app.redux.ActionDispatcher
import auth.events.ContinueRegistration
import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import javax.inject.Inject

/**
 * The email registration screen's presenter: checks the four fields and hands the sign-up to
 * the store as [ContinueRegistration], whose source is the screen's [RegistrationSource]. The
 * store's action carries the email and password only.
 */
class RegistrationPresenter @Inject constructor(
    private val actionDispatcher: ActionDispatcher
) : BasePresenter<RegistrationView>() {

    private var screenSource: RegistrationSource? = null
    /**
     * Indexes 0 to 3 are first name, last name, email and password. Because all start true, a
     * failed validateEmail alone disables the button, while fields not yet checked count as valid.
     */
    private val valid = BooleanArray(4) { true }

    fun setScreenSource(source: RegistrationSource) {
        screenSource = source
    }

    fun validateFirstName(firstName: String): Boolean =
        check(0, firstName.isNotBlank()) { view?.setFirstNameErrorShown(it) }

    fun validateLastName(lastName: String): Boolean =
        check(1, lastName.isNotBlank()) { view?.setLastNameErrorShown(it) }

    fun validateEmail(email: String): Boolean =
        check(2, Patterns.EMAIL_ADDRESS.matcher(email).matches()) { view?.setEmailErrorShown(it) }

    fun validatePassword(password: String): Boolean =
        check(3, password.isNotBlank()) { view?.setPasswordErrorShown(it) }

    fun signUp(source: RegistrationSource, data: RegistrationData) {
        // Built as a list so that all four validators run and every invalid field shows its error,
        // not only the first.
        val allValid = listOf(
            validateFirstName(data.firstName),
            validateLastName(data.lastName),
            validateEmail(data.email),
            validatePassword(data.password)
        ).all { it }
        if (!allValid) return
        view?.hideServerError()
        // AuthSource.valueOf throws IllegalArgumentException unless AuthSource has a constant with
        // the same name as the RegistrationSource.
        actionDispatcher.dispatch(
            ContinueRegistration(AuthSource.valueOf(source.name), data.email, data.password)
        )
    }

    private inline fun check(index: Int, isValid: Boolean, show: (Boolean) -> Unit): Boolean {
        valid[index] = isValid
        show(isValid)
        view?.setSignUpButtonEnabled(valid.all { it })
        return isValid
    }
}
