/*
 * One chart bar: its value, label and optional activity marker type.
 */
package stress2

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.ActivityMarkerType

data class BarData(
    val value: Int,
    val label: String,
    val activityType: ActivityMarkerType?
)
