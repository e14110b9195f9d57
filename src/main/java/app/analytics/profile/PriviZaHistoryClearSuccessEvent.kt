/*
 * Exposes one preset instance under the name screenView, and its params hold only the
 * profile_screen screen name.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Назначение:
 * Event об успешной очистке истории AI-компаньона в разделе Profile.
 */
class PriviZaHistoryClearSuccessEvent(
    profile: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(profile, eventName, params) {
    companion object {
        val screenView =
            PriviZaHistoryClearSuccessEvent(
                "profile",
                "ai_companion_history_clear_success",
                mapOf(
                    "screen_name" to "profile_screen"
                )
            )
    }

    /**
     * Unlike the fail event in this package, it sends no reason param, and its tag list is empty.
     */
    override fun tags() = emptyList<String>()
}
