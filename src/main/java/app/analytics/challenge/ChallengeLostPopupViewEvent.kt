/*
 * Offers one shared instance for the lost-challenge popup view, so callers reuse a single event
 * object instead of building one each time.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Lost challenge popup view events
 */
class ChallengeLostPopupViewEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    
    companion object {
        val LOST_POPUP_VIEW_EVENT = ChallengeLostPopupViewEvent(
            category = "challenge",
            name = "challenge_lost_popup_view",
            params = mapOf(
                "screen_name" to "lost_challenge"
            )
        )
    }

    override fun tags(): List<String> = emptyList()
    
}
