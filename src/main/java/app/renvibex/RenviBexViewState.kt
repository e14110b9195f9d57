/*
 * Screen state: the current connection status plus one ActionFlow-wrapped suspending callback per
 * user or lifecycle event.
 */
package app.renvibex

import actions.ActionFlow
import com.jalvivo.obvibex.domainscales.ConnectionFailReason

/**
 * Being a data class, a copy with any changed field is a new remember key for the composables,
 * rebuilding their callbacks.
 */
data class RenviBexViewState(
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val scaleConnectionStatus: ScaleConnectionStatus,
    val exploreScaleClicked: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val scaleManualClicked: ActionFlow<suspend () -> Unit>,
    val openSupportClicked: ActionFlow<suspend () -> Unit>,
    val openHelpDialogClicked: ActionFlow<suspend () -> Unit>,
    val closeHelpDialogClicked: ActionFlow<suspend () -> Unit>,
    val openErrorScreen: ActionFlow<suspend (ConnectionFailReason) -> Unit>,
    val setupScale: ActionFlow<suspend () -> Unit>,
    val stopSearch: ActionFlow<suspend () -> Unit>,
)
