/*
 * Builds an EmailSentViewModel from injected dependencies. It fetches the global state machine and
 * the view-state mapper, then binds the mapper to the given e-mail, so the view model maps the
 * machine's state for that address.
 */
package com.jalvivo.obvibex.emailauth.screens.recovery.emailsent

import recoveryemailsent.EmailSentDependencies
import recoveryemailsent.EmailSentStateMapping

internal class EmailSentViewModelFactory(
    private val dependencies: EmailSentDependencies
) : EmailSentViewModel.Factory {

    override fun create(email: String): EmailSentViewModel {
        val store = dependencies.globalStateMachine.get()
        val mapper = dependencies.viewStateMapper.get()
        return EmailSentViewModel(
            globalState = store.state,
            globalStateMapping = EmailSentStateMapping(mapper, email)
        )
    }
}
