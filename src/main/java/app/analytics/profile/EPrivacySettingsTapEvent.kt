package app.analytics.profile

import qk.AnalyticsEvent

/**
 * The caller supplies screen_name, so one event covers taps from any screen.
 */
public data class EPrivacySettingsTapEvent(
  val screenName: String,
) : AnalyticsEvent(
    eventSource = "profile", id = "e_privacy_settings_tap", params = mapOf(
        "screen_name" to screenName
    )
) {
    override fun getPages(): List<String> = emptyList()
}
