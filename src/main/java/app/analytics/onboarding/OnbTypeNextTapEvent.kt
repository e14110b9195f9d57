/*
 * Reports the next tap on the type screen with gender, type, activity count and a caller-supplied
 * screen name; the count arrives as a string, such as "3".
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbTypeNextTapEvent(
    val gender: String,
    val type: String,
    val numOfActivities: String,
    val screenName: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "onb_type_next_tap",
    params = mapOf(
        "gender" to gender,
        "type" to type,
        "num_of_activities" to numOfActivities,
        "screen_name" to screenName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
