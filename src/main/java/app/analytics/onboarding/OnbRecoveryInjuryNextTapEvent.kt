/*
 * Builds an onboarding event for the recovery and injury next tap. The fixed recovery_injury
 * screen name is paired with the caller's result string in a two-entry params map.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbRecoveryInjuryNextTapEvent(val result: String) : AnalyticsEvent(
    CATEGORY,
    EVENT_NAME,
    mapOf(ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME, RESULT_KEY to result)
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "onb_recovery_injury_next_tap"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "recovery_injury"

        private const val RESULT_KEY = "result"
    }
}
