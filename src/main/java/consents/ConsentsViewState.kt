package consents

import actions.ActionFlow

/** The scale data consent as a screen shows it: its four handlers and whether it is given. */
internal data class ConsentsViewState(
    val consentsShown: ActionFlow<suspend () -> Unit>,
    val consentsAccepted: ActionFlow<suspend () -> Unit>,
    val consentsDeclined: ActionFlow<suspend () -> Unit>,
    val consentsSettingsOpened: ActionFlow<suspend () -> Unit>,
    val hasConsent: Boolean,
)
