/*
 * Sends the ForgotPassword button type to the view state's disabled-button action and suspends
 * until that action returns.
 */
package app.onboarding.welcome

import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onForgotPasswordClick(content: WelcomeViewState) {
    content.disabledButtonClicked.action(WelcomeScreenButtonType.ForgotPassword)
}
