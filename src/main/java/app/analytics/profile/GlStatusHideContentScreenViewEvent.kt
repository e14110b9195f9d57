package app.analytics.profile

import qk.AnalyticsEvent

/**
 * An object, so each view logs the same profile_limitations params.
 */
public object GlStatusHideContentScreenViewEvent : AnalyticsEvent(
    eventSource = "profile",
    id = "gl_status_hide_content_screen_view",
    params = mapOf(
        "screen_name" to "profile_limitations",
    )
) {
    override fun getPages(): List<String> = emptyList()
}
