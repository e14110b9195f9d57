/*
 * Profile-category analytics event for profile_limitations carrying the caller's result string;
 * its params match GlStatusHideContentNextTapEvent's, but it uses a different event name.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class ProfileLimitationsNextTapEvent(
  val result: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_limitations_next_tap",
    params = mapOf(
        "screen_name" to "profile_limitations",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
