/*
 * Describes the analytics event for a successful Health Connect data sync, mapping six caller
 * strings one-to-one onto params.
 */
package app.healthconnect.events

import analytics.AnalyticsEvent

/**
 * Each field is a plain String copied into params unchanged, so the map holds exactly six entries
 * and no formatting happens here.
 */
data class HealthConnectDataSyncSuccessEvent(
    val screenName: String,
    val source: String,
    val dataType: String,
    val dataSourceDevices: String,
    val dataSourceDeviceTypes: String,
    val dataSourceApps: String
) : AnalyticsEvent(
    category = "health_connect",
    name = "health_connect_data_sync_success",
    params = mapOf(
        "screen_name" to screenName,
        "source" to source,
        "data_type" to dataType,
        "data_source_devices" to dataSourceDevices,
        "data_source_device_types" to dataSourceDeviceTypes,
        "data_source_apps" to dataSourceApps
    )
) {
    override fun tags(): List<String> = emptyList()
}
