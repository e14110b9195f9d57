/*
 * Passes the ContinueAsGuest button type to the screen host's disabledButtonClicked action when
 * invoked.
 */
package app.onboarding.welcome

import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType

internal class ContinueAsGuestClickHandler(private val screenHost: WelcomeViewState) {
    suspend operator fun invoke() {
        screenHost.disabledButtonClicked.action(WelcomeScreenButtonType.ContinueAsGuest)
    }
}
