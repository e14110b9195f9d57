package app.login

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import auth.events.SignInScreenEmptyViewed

/**
 * What MapToViewStateLambda reads: the strings, the dispatcher the screen's actions go through,
 * and the report of the empty sign-in screen.
 */
class LoginViewStateMapper(
    private val localizedStrings: LocalizedStrings,
    val dispatcher: ActionDispatcher,
) {
    val strings: (Int) -> String = { id -> localizedStrings.getString(id) }

    suspend fun onIdleViewResumed() {
        dispatcher.dispatch(SignInScreenEmptyViewed)
    }
}
