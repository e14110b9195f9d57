/*
 * Holds the help email screen's three action flows: back, email submission with its text, and
 * viewed.
 */
package app.helpemail

import actions.ActionFlow

data class HelpEmailViewState constructor(
    val backClicked: ActionFlow<suspend () -> Unit>,
    val submitEmail: ActionFlow<suspend (String) -> Unit>,
    val viewed: ActionFlow<suspend () -> Unit>,
)
