/*
 * Reports an age save tap on the date_of_birth screen; the age string is passed under the age key,
 * and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class AgeSaveTapEvent(
    val age: String,
) : AnalyticsEvent(
    category = "profile",
    name = "age_save_tap",
    params = mapOf(
        "screen_name" to "date_of_birth",
        "age" to age,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
