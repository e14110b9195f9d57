/*
 * Holds the recovery e-mail-sent screen's state as a view of the shared global state, which the
 * MappedStateViewModel base maps through the supplied function. A nested factory builds one
 * instance per e-mail address.
 */
package com.jalvivo.obvibex.emailauth.screens.recovery.emailsent

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import emailauth.recovery.sent.RecoveryEmailSentViewState

class EmailSentViewModel(
    globalState: StateFlow<GlobalState>,
    globalStateMapping: (GlobalState) -> RecoveryEmailSentViewState
) : MappedStateViewModel<GlobalState, RecoveryEmailSentViewState>(
    globalState, globalStateMapping
) {

    /** The screen reads the mapped state under this name. */
    val state: StateFlow<RecoveryEmailSentViewState> get() = stateFlow

    interface Factory {
        /**
         * Implementations receive the address the screen is about, which the fragment takes from
         * its navigation arguments.
         */
        fun create(email: String): EmailSentViewModel
    }
}
