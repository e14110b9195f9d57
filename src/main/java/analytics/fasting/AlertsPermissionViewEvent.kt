/*
 * Defines one constant analytics event in the fasting category, named alerts_permission_view,
 * whose params hold only screen_name set to alerts_permission.
 */
package analytics.fasting

import analytics.AnalyticsEvent

class AlertsPermissionViewEvent(
    category: String,
    name: String,
    params: Map<String, String>,
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }

    companion object {
        @JvmField
        val VIEW =
            AlertsPermissionViewEvent(
                "fasting",
                "alerts_permission_view",
                mapOf(
                    "screen_name" to "alerts_permission"
                )
            )
    }
}
