/*
 * Holds the support screen's six events, each as an ActionFlow over a suspend callback that the
 * mapper builds to dispatch actions.
 */
package priviza.support.viewstate

import actions.ActionFlow

internal data class PriviZaInfoSupportViewState(
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val backClick: ActionFlow<suspend () -> Unit>,
    val contactUsClick: ActionFlow<suspend () -> Unit>,
    val findHelplineClick: ActionFlow<suspend () -> Unit>,
    val callHelpClick: ActionFlow<suspend () -> Unit>,
    val textHelpClick: ActionFlow<suspend () -> Unit>
)
