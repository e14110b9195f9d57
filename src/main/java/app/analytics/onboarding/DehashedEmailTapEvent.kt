/*
 * Defines one shared onboarding analytics event for the dehashed email tap. The companion object
 * builds it once from fixed strings and hands AnalyticsEvent a category, an event name and a
 * single screen_name parameter.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

class DehashedEmailTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    /**
     * Returns a new empty list, so this event carries no tags.
     */
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "free_login_popup"

        @JvmField
        val dehashedEmailTap = DehashedEmailTapEvent(
            category = CATEGORY,
            name = "dehashed_email_tap",
            params = mapOf(ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME)
        )
    }
}
