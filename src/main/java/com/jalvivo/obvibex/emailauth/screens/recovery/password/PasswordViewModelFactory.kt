/*
 * Builds a PasswordViewModel from injected dependencies. It fetches the global state machine and
 * the view-state mapper, then binds the mapper to the given e-mail, so the screen's state follows
 * the machine's state for that address.
 */
package com.jalvivo.obvibex.emailauth.screens.recovery.password

import recoverypassword.RecoveryPasswordStateMapping
import recoverypassword.RecoveryPasswordDependencies

internal class PasswordViewModelFactory(
    private val dependencies: RecoveryPasswordDependencies
) : PasswordViewModel.Factory {

    override fun create(email: String): PasswordViewModel {
        val store = dependencies.globalStateMachine.get()
        val mapper = dependencies.viewStateMapper.get()
        return PasswordViewModel(
            globalState = store.state,
            globalStateMapping = RecoveryPasswordStateMapping(mapper, email)
        )
    }
}
