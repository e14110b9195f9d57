/*
 * Reports a next tap on the recovery_injury screen with a result string from the caller; the
 * screen name is fixed, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class ProfileRecoveryInjuryNextTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_recovery_injury_next_tap",
    params = mapOf(
        "screen_name" to "recovery_injury",
        "result" to result,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
