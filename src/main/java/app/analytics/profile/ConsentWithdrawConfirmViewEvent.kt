/*
 * Builds the profile-page "consent_withdraw_confirm_view" event. It has the same keys as the
 * confirm tap event but no result: screen name, consent type and band connection text go into the
 * AnalyticsEvent map.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: открытие экрана с подтверждением отзыва согласия. Свойства события:
 * {"event_name":"consent_withdraw_confirm_view","page_name":"profile","properties":{"screen_name":"screen_name","consent_type":"consent_type","band_connected":"band_connected"}}
 */
public data class ConsentWithdrawConfirmViewEvent(
    val screenName: String,
    val consentType: String,
    val bandConnected: String,
) : AnalyticsEvent(
    "profile",
    "consent_withdraw_confirm_view",
    mapOf(
        "screen_name" to screenName,
        "consent_type" to consentType,
        "band_connected" to bandConnected,
    ),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
