/*
 * Passes the SignUp button type to the same disabledButtonClicked action of the screen host.
 */
package app.onboarding.welcome

import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType

internal class SignUpClickHandler(private val screenHost: WelcomeViewState) {
    suspend operator fun invoke() {
        screenHost.disabledButtonClicked.action(WelcomeScreenButtonType.SignUp)
    }
}
