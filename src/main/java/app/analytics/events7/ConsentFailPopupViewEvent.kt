/*
 * Reports that a consent failure popup was shown, where, unlike most events here, the caller
 * supplies the screen name along with both types.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

internal data class ConsentFailPopupViewEvent(
    val screenName: String,
    val consentType: String,
    val type: String
) : AnalyticsEvent(
    category = "scale",
    name = "consent_fail_popup_view",
    params = mapOf(
        "screen_name" to screenName,
        "consent_type" to consentType,
        "type" to type
    )
) {
    override fun tags(): List<String> = emptyList()
}
