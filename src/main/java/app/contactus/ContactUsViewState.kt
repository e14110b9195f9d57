package app.contactus

import actions.ActionFlow

/**
 * The contact-us dialog's callbacks: submit sends the typed feedback, dismiss goes back.
 */
data class ContactUsViewState(
    val onSubmit: ActionFlow<suspend (String) -> Unit>,
    val onDismiss: ActionFlow<suspend () -> Unit>,
)
