/*
 * Reports a successful scale data sync, kept as an object because its single status param never
 * varies.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

internal object ScaleDataSyncSuccessEvent : AnalyticsEvent(
    category = "scale",
    name = "scale_data_sync_success",
    params = mapOf("status" to "success")
) {
    override fun tags(): List<String> = emptyList()
}
