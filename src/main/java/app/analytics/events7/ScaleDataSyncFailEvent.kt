/*
 * Reports a failed scale data sync, with the failure reason as its only param.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

internal data class ScaleDataSyncFailEvent(val reason: String) : AnalyticsEvent(
    category = "scale",
    name = "scale_data_sync_fail",
    params = mapOf("reason" to reason)
) {
    override fun tags(): List<String> = emptyList()
}
