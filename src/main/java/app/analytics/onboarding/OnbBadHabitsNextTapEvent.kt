/*
 * Builds a new onboarding event for each bad habits next tap. The params map pairs the fixed
 * bad_habits screen name with the caller's result string, which is passed on as given with no
 * checks.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbBadHabitsNextTapEvent(val result: String) : AnalyticsEvent(
    CATEGORY,
    EVENT_NAME,
    mapOf(ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME, RESULT_KEY to result)
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "onb_bad_habits_next_tap"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "bad_habits"

        private const val RESULT_KEY = "result"
    }
}
