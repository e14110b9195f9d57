/*
 * Profile-category analytics event fixed to the profile_level screen, carrying the caller's level
 * string as its one variable param.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class ProfileLevelSaveTapEvent(
  val level: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_level_save_tap",
    params = mapOf(
        "screen_name" to "profile_level",
        "level" to level
    )
) {
    override fun tags(): List<String> = emptyList()
}
