/*
 * Sends the SignIn button type to the view state's disabled-button action and suspends until it
 * returns.
 */
package app.onboarding.welcome

import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onSignInClick(content: WelcomeViewState) {
    content.disabledButtonClicked.action(WelcomeScreenButtonType.SignIn)
}
