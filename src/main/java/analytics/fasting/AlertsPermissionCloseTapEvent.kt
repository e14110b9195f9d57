/*
 * Defines one constant analytics event in the fasting category, named alerts_permission_close_tap,
 * whose params hold only screen_name set to alerts_permission.
 */
package analytics.fasting

import analytics.AnalyticsEvent

class AlertsPermissionCloseTapEvent(
    category: String,
    name: String,
    params: Map<String, String>,
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }

    companion object {
        @JvmField
        val CLOSE_TAP =
            AlertsPermissionCloseTapEvent(
                "fasting",
                "alerts_permission_close_tap",
                mapOf(
                    "screen_name" to "alerts_permission"
                )
            )
    }
}
