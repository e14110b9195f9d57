/*
 * Invokes the view state's sign-up action and suspends until it returns.
 */
package app.onboarding.welcome

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onSignUpClick(content: WelcomeViewState) {
    content.signUpClicked.action()
}
