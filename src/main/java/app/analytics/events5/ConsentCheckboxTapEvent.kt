/*
 * Records a tap on the band health data consent checkbox with where, which and what outcome.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * screen_name and consent_type are fixed; activation_place, type and result come straight from the
 * constructor.
 */
data class ConsentCheckboxTapEvent(val activationPlace: String, val type: String, val result: String) : AnalyticsEvent("band", "consent_checkbox_tap", mapOf("screen_name" to "band_health_data_consent", "consent_type" to "band_health_data", "activation_place" to activationPlace, "type" to type, "result" to result)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
