/*
 * Holds the three suspend actions the login-warning screen fires: login, cancel and first display.
 */
package app.profile.challenge

import actions.ActionFlow

data class ChallengeLoginWarningViewState(
    val onLoginClicked: ActionFlow<suspend () -> Unit>,
    val onCancelClicked: ActionFlow<suspend () -> Unit>,
    val onViewed: ActionFlow<suspend () -> Unit>
)
