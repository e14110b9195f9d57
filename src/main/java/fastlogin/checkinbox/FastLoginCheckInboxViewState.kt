/*
 * Bundles the check-inbox screen's three callbacks, each wrapped in an ActionFlow; two of them
 * take the FastLoginSource.
 */
package fastlogin.checkinbox

import actions.ActionFlow
import com.jalvivo.obvibex.domainuser.models.FastLoginSource

data class FastLoginCheckInboxViewState(
    val screenViewed: ActionFlow<suspend (FastLoginSource) -> Unit>,
    val goToInboxClicked: ActionFlow<suspend (FastLoginSource) -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
)
