/*
 * Records a tap on a scale consent checkbox, with the checkbox type and result supplied by the
 * caller under a fixed screen name.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

internal data class ConsentCheckboxTapEvent(
    val type: String,
    val result: String
) : AnalyticsEvent(
    category = "scale",
    name = "consent_checkbox_tap",
    params = mapOf(
        "screen_name" to "scale_consent_agree",
        "type" to type,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
