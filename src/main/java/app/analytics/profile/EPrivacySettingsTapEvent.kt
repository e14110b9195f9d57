/*
 * Profile-category analytics event whose only param, screen_name, comes from the caller rather
 * than being fixed; it reports no tags.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class EPrivacySettingsTapEvent(
  val screenName: String,
) : AnalyticsEvent(
    category = "profile", name = "e_privacy_settings_tap", params = mapOf(
        "screen_name" to screenName
    )
) {
    override fun tags(): List<String> = emptyList()
}
