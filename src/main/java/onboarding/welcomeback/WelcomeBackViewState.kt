/*
 * Holds the welcome-back popup's four handlers, each wrapped in an ActionFlow. Only the free-login
 * handler takes an argument, a String.
 */
package onboarding.welcomeback

import actions.ActionFlow

data class WelcomeBackViewState(
    val popupViewed: ActionFlow<suspend () -> Unit>,
    val deHashedEmailClicked: ActionFlow<suspend () -> Unit>,
    val popupClosed: ActionFlow<suspend () -> Unit>,
    val freeLoginClicked: ActionFlow<suspend (String) -> Unit>,
)
