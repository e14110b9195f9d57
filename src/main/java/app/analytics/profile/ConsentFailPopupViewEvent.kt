/*
 * Describes a consent failure popup on a screen the caller picks, carrying the screen name,
 * consent type and type as event params.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class ConsentFailPopupViewEvent(
    val screenName: String,
    val consentType: String,
    val type: String
) : AnalyticsEvent(
    "profile",
    "consent_fail_popup_view",
    mapOf(
        "screen_name" to screenName,
        "consent_type" to consentType,
        "type" to type
    )
) {
    override fun tags() = emptyList<String>()
}
