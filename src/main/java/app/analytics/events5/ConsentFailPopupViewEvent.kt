/*
 * Reports that the band health data consent failure popup was shown, with its type.
 */
package app.analytics.events5

import priviza.analytics.EventParams
import analytics.AnalyticsEvent

/**
 * Beside the EventParams.pair entry, consent_type is fixed and type is added last, overriding any
 * earlier entry under that key.
 */
data class ConsentFailPopupViewEvent(val type: String) : AnalyticsEvent("band", "consent_fail_popup_view", mapOf(EventParams.pair(type, "type", "screen_name", "band_health_data_consent"), "consent_type" to "band_health_data", "type" to type)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
