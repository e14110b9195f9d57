/*
 * Defines one constant analytics event in the fasting category, named alerts_permission_allow_tap,
 * whose params hold only screen_name set to alerts_permission.
 */
package analytics.fasting

import analytics.AnalyticsEvent

class AlertsPermissionAllowTapEvent(
    category: String,
    name: String,
    params: Map<String, String>,
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }

    companion object {
        @JvmField
        val ALLOW_TAP =
            AlertsPermissionAllowTapEvent(
                "fasting",
                "alerts_permission_allow_tap",
                mapOf(
                    "screen_name" to "alerts_permission"
                )
            )
    }
}
