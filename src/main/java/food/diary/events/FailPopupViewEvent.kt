/*
 * Reports a failure popup view with the screen name, error code, error type and type that the
 * caller supplies, each stored under its snake_case params key.
 */
package food.diary.events

import analytics.AnalyticsEvent

internal data class FailPopupViewEvent(
    val screenName: String,
    val errorCode: String,
    val errorType: String,
    val type: String,
) : AnalyticsEvent(
    name = "fail_popup_view",
    category = "food_diary",
    params = mapOf(
        "screen_name" to screenName,
        "error_code" to errorCode,
        "error_type" to errorType,
        "type" to type,
    )
) {
    override fun tags(): List<String> = emptyList()
}
