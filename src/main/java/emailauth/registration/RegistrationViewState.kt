/*
 * Holds the two shapes of the registration screen. Idle carries only a viewed callback. Loaded
 * carries the registration status, an optional title, a colour scheme, back-button visibility, and
 * callbacks for viewed, continue with email and password, back, and open login, each wrapped in an
 * ActionFlow.
 */
package emailauth.registration

import actions.ActionFlow
import auth.events.RegistrationStatus
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme

/**
 * View state of the registration screen: [Idle] until the email login state is present, then [Loaded].
 */
sealed interface RegistrationViewState {
    data class Idle(
        val viewed: ActionFlow<suspend () -> Unit>,
    ) : RegistrationViewState

    data class Loaded(
        val requestStatus: RegistrationStatus,
        val title: String?,
        val colorScheme: ColorScheme,
        val backButtonVisible: Boolean = true,
        val viewed: ActionFlow<suspend (String) -> Unit>,
        val continueButtonClicked: ActionFlow<suspend (String, String) -> Unit>,
        val backButtonClicked: ActionFlow<suspend () -> Unit>,
        val openLogInButtonClicked: ActionFlow<suspend () -> Unit>,
    ) : RegistrationViewState
}
