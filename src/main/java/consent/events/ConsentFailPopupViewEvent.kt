/*
 * Analytics event for the share-with-coach consent failure popup; only type varies, the other
 * properties are fixed and tags are empty.
 */
package consent.events

import analytics.AnalyticsEvent

data class ConsentFailPopupViewEvent(
    val type: String,
) : AnalyticsEvent(
    "personal_coach",
    "consent_fail_popup_view",
    mapOf(
        "screen_name" to "band_consent_share_with_coach",
        "consent_type" to "band_share_with_coach",
        "type" to type,
    )
) {
    override fun tags(): List<String> = emptyList()
}
