/*
 * Reports a successful band data sync as a band-category analytics event. Each constructor string
 * is placed in params under a snake_case key. The event carries the sync time, the sync source and
 * day_with_band. For each of sleep, steps, hr and hrv, it also carries whether today's data came
 * from the SDK and whether it came from firmware.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandDataSyncSuccessEvent(
    val syncTime: String,
    val syncSource: String,
    val hasTodaySleepDataFromSdk: String,
    val hasTodayStepsDataFromSdk: String,
    val hasTodayHrDataFromSdk: String,
    val hasTodayHrvDataFromSdk: String,
    val hasTodaySleepDataFromFirmware: String,
    val hasTodayStepsDataFromFirmware: String,
    val hasTodayHrDataFromFirmware: String,
    val hasTodayHrvDataFromFirmware: String,
    val dayWithBand: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_data_sync_success",
    params = mapOf(
        "sync_time" to syncTime,
        "sync_source" to syncSource,
        "has_today_sleep_data_from_sdk" to hasTodaySleepDataFromSdk,
        "has_today_steps_data_from_sdk" to hasTodayStepsDataFromSdk,
        "has_today_hr_data_from_sdk" to hasTodayHrDataFromSdk,
        "has_today_hrv_data_from_sdk" to hasTodayHrvDataFromSdk,
        "has_today_sleep_data_from_firmware" to hasTodaySleepDataFromFirmware,
        "has_today_steps_data_from_firmware" to hasTodayStepsDataFromFirmware,
        "has_today_hr_data_from_firmware" to hasTodayHrDataFromFirmware,
        "has_today_hrv_data_from_firmware" to hasTodayHrvDataFromFirmware,
        "day_with_band" to dayWithBand
    )
) {
    /**
     * Returns no tags, so everything this event reports travels in params.
     */
    override fun tags(): List<String> = emptyList()
}
