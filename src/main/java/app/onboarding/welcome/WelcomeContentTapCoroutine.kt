/*
 * Invokes the view state's forgot-password action and suspends until it returns.
 */
package app.onboarding.welcome

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onForgotPasswordTap(content: WelcomeViewState) {
    content.forgotPasswordClicked.action()
}
