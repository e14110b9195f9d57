/*
 * Analytics event for a failed band data sync, carrying the caller's reason as its only parameter.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandDataSyncFailEvent(val reason: String) : AnalyticsEvent(
    category = "band",
    name = "band_data_sync_fail",
    mapOf("reason" to reason)
) {
    override fun tags(): List<String> = emptyList()
}
