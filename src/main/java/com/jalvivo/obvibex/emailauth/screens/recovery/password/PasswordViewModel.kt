/*
 * Holds the password-recovery screen's state as the global state mapped by a supplied function
 * through MappedStateViewModel. The nested fun interface lets a lambda build instances per e-mail
 * address.
 */
package com.jalvivo.obvibex.emailauth.screens.recovery.password

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import recoverypassword.RecoveryPasswordScreenState

internal class PasswordViewModel(
    globalState: StateFlow<GlobalState>,
    globalStateMapping: (GlobalState) -> RecoveryPasswordScreenState
) : MappedStateViewModel<GlobalState, RecoveryPasswordScreenState>(
    globalState, globalStateMapping
) {

    fun interface Factory {
        fun create(email: String): PasswordViewModel
    }
}
