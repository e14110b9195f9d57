/*
 * Builds an onboarding event for the rest step's next tap. The caller passes both the screen_name
 * value and the result, because this event has no fixed screen name.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbRestNextTapEvent(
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
        private const val EVENT_NAME = "onb_rest_next_tap"

        private const val SCREEN_NAME_KEY = "screen_name"
        private const val RESULT_KEY = "result"
    }
}
