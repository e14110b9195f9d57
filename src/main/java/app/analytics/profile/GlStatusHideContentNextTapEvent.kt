package app.analytics.profile

import qk.AnalyticsEvent

/**
 * Shares the profile_limitations screen with GlStatusHideContentScreenViewEvent and
 * ProfileLimitationsNextTapEvent.
 */
public data class GlStatusHideContentNextTapEvent(
  val result: String,
) : AnalyticsEvent(
    eventSource = "profile",
    id = "gl_status_hide_content_next_tap",
    params = mapOf(
        "screen_name" to "profile_limitations",
        "result" to result,
    )
) {
    override fun getPages(): List<String> = emptyList()
}
