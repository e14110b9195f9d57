/*
 * Builds the profile-page "consent_withdraw_confirm_tap" event from four strings the caller
 * supplies. Each string is stored under its snake_case key in the map given to AnalyticsEvent.
 * band_connected and result are plain strings, so they carry whatever text the caller formats.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: нажатие на экране с подтверждением отзыва согласия. Свойства события:
 * {"event_name":"consent_withdraw_confirm_tap","page_name":"profile","properties":{"screen_name":"screen_name","consent_type":"consent_type","band_connected":"band_connected","result":"result"}}
 */
public data class ConsentWithdrawConfirmTapEvent(
    val screenName: String,
    val consentType: String,
    val bandConnected: String,
    val result: String,
) : AnalyticsEvent(
    "profile",
    "consent_withdraw_confirm_tap",
    mapOf(
        "screen_name" to screenName,
        "consent_type" to consentType,
        "band_connected" to bandConnected,
        "result" to result,
    ),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
