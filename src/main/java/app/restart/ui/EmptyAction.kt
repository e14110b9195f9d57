package app.restart.ui

import actions.ActionFlow

/** An action that does nothing (WithdrawRecoveryConsentViewStateMapper's taps before content loads). Written from its caller alone. */
fun emptyAction(): ActionFlow<suspend () -> Unit> = ActionFlow(null) {}
