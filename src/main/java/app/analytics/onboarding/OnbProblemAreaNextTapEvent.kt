/*
 * Builds an onboarding event for the problem area next tap. The params map holds the fixed
 * onb_problem_area screen name plus the caller's gender and problem area strings, each used
 * exactly as passed.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbProblemAreaNextTapEvent(
    val gender: String,
    val problemArea: String
) : AnalyticsEvent(
    CATEGORY,
    NAME,
    mapOf(
        ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME,
        GENDER_KEY to gender,
        PROBLEM_AREA_KEY to problemArea
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val NAME = "onb_problem_area_next_tap"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "onb_problem_area"

        // These keys are distinct from screen_name, so no entry in the map overwrites another.
        private const val GENDER_KEY = "gender"
        private const val PROBLEM_AREA_KEY = "problem_area"
    }
}
