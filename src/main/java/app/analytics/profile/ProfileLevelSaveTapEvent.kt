package app.analytics.profile

import qk.AnalyticsEvent

/**
 * level is sent as given under the fixed profile_level screen.
 */
public data class ProfileLevelSaveTapEvent(
  val level: String,
) : AnalyticsEvent(
    eventSource = "profile",
    id = "profile_level_save_tap",
    params = mapOf(
        "screen_name" to "profile_level",
        "level" to level
    )
) {
    override fun getPages(): List<String> = emptyList()
}
