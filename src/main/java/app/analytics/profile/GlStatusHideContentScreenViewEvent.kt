/*
 * Singleton profile-category analytics event with a fixed screen_name of profile_limitations, no
 * caller-supplied params and no tags.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public object GlStatusHideContentScreenViewEvent : AnalyticsEvent(
    category = "profile",
    name = "gl_status_hide_content_screen_view",
    params = mapOf(
        "screen_name" to "profile_limitations",
    )
) {
    override fun tags(): List<String> = emptyList()
}
