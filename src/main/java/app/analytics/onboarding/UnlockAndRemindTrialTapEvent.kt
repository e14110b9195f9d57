/*
 * Trial tap event that always sends screen_name onboarding along with the caller's result string.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class UnlockAndRemindTrialTapEvent(
    val screenName: String = "onboarding",
    val result: String,
) : AnalyticsEvent("onboarding", "unlock_and_remind_trial_tap", mapOf("screen_name" to "onboarding", "result" to result)) {
    override fun tags(): List<String> = emptyList()
}
