/*
 * Reports the loading-error screen. screen_name is fixed to "loading_error", so only type and
 * errorCode vary.
 */
package food.diary.events

import analytics.AnalyticsEvent

internal data class ErrorScreenViewEvent(
    val type: String,
    val errorCode: String,
) : AnalyticsEvent(
    name = "error_screen_view",
    category = "food_diary",
    params = mapOf(
        "screen_name" to "loading_error",
        "type" to type,
        "error_code" to errorCode,
    )
) {
    /**
     * No tags.
     */
    override fun tags(): List<String> = emptyList()
}
