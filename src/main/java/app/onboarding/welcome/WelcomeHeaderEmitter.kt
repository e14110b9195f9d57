/*
 * Wraps a header and subtext, in that order, into one StartSignInWelcomeFlow action and dispatches
 * it.
 */
package app.onboarding.welcome

import auth.events.StartSignInWelcomeFlow
import app.redux.ActionDispatcher

class WelcomeHeaderEmitter(private val sink: ActionDispatcher) {
    suspend operator fun invoke(headerText: String, subText: String) {
        sink.dispatch(StartSignInWelcomeFlow(headerText, subText))
    }
}
