/*
 * Models the privacy-choices screen as one of two states, each carrying the opt-out flag and
 * suspend callbacks wrapped in ActionFlow.
 */
package app.onetrust

import actions.ActionFlow

sealed interface PrivacyChoicesViewState {

    /**
     * Only this state carries opt-in, policy, log-in and ePrivacy settings callbacks.
     */
    data class NonLoggedUser(
        val isUserOptedOut: Boolean,
        val viewed: ActionFlow<suspend () -> Unit>,
        val optOut: ActionFlow<suspend () -> Unit>,
        val optIn: ActionFlow<suspend () -> Unit>,
        val privacyPolicyClicked: ActionFlow<suspend () -> Unit>,
        val logIn: ActionFlow<suspend () -> Unit>,
        val ePrivacySettingsClicked: ActionFlow<suspend () -> Unit>,
    ) : PrivacyChoicesViewState

    /**
     * Logged users get only viewed and opt-out.
     */
    data class LoggedUser(
        val isUserOptedOut: Boolean,
        val viewed: ActionFlow<suspend () -> Unit>,
        val optOut: ActionFlow<suspend () -> Unit>,
    ) : PrivacyChoicesViewState
}
