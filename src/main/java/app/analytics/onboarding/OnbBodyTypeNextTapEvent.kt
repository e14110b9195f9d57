/*
 * Builds an onboarding event for the body type next tap. Unlike most events here, the caller
 * supplies the screen_name value along with the result, so the same event name can report
 * different screens.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbBodyTypeNextTapEvent(
    val screenName: String,
    val result: String
) : AnalyticsEvent(
    CATEGORY,
    EVENT_NAME,
    mapOf(SCREEN_NAME_KEY to screenName, RESULT_KEY to result)
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "onb_body_type_next_tap"

        private const val SCREEN_NAME_KEY = "screen_name"
        private const val RESULT_KEY = "result"
    }
}
