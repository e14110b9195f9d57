package app.analytics.profile

import qk.AnalyticsEvent

/**
 * height and delta arrive as strings; neither is checked or parsed here.
 */
public data class ProfileHeightSaveTapEvent(
  val height: String,
  val delta: String,
) : AnalyticsEvent(
    eventSource = "profile",
    id = "profile_height_save_tap",
    params = mapOf(
        "screen_name" to "profile_height",
        "height" to height,
        "delta" to delta
    )
) {
    override fun getPages(): List<String> = emptyList()
}
