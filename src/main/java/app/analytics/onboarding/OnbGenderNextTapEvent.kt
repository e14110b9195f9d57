/*
 * Next-tap event whose screen_name is gender, sending the gender string under a key of the same
 * name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbGenderNextTapEvent(
    val gender: String,
) : AnalyticsEvent("onboarding", "onb_gender_next_tap", mapOf("screen_name" to "gender", "gender" to gender)) {
    override fun tags(): List<String> = emptyList()
}
