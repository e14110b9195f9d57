/*
 * Carries the sheet's two suspend callbacks, each given the call source: store click and first
 * view.
 */
package valberel

import actions.ActionFlow
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

data class ValbeRelViewState(
    val openGooglePlayClicked: ActionFlow<suspend (HealthConnectCallSource) -> Unit>,
    val onViewed: ActionFlow<suspend (HealthConnectCallSource) -> Unit>,
)
