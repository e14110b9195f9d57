/*
 * Builds the profile-page "consent_withdraw_tap" event, where only the consent type comes from the
 * caller. screen_name is fixed to "manage_personal_data" for every instance.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: нажатие на отзыв согласия. Свойства события:
 * {"event_name":"consent_withdraw_tap","page_name":"profile","properties":{"screen_name":"manage_personal_data","consent_type":"consent_type"}}
 */
public data class ConsentWithdrawTapEvent(
    val consentType: String
) : AnalyticsEvent(
    "profile",
    "consent_withdraw_tap",
    mapOf("screen_name" to "manage_personal_data", "consent_type" to consentType)
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
