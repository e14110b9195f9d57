/*
 * Holds one debug panel row: its feature, title, optional label, destructive flag, and click and
 * long-click action flows.
 */
package app.session5

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature

data class DebugPanelFeatureItem(
    val feature: DebugPanelFeature,
    val title: String,
    val clicked: ActionFlow<suspend () -> Unit>,
    val longClicked: ActionFlow<suspend () -> Unit>,
    val label: String?,
    val destructive: Boolean
)
