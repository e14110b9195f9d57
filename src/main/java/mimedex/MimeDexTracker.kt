package mimedex

import app.analytics8.AnalyticsTracker
import app.analytics.events.OnePagerLinkAttributeEvent

class MimeDexTracker(val analytics: AnalyticsTracker) {

    /**
     * Tracks the store campaign for the given custom store identifier.
     */
    fun trackCampaign(customStoreIdentifier: String, campaign: String) {
        // The second argument is always null; the event takes identifier then campaign.
        analytics.track(
            OnePagerLinkAttributeEvent(
                customStoreIdentifier,
                campaign
            ),
            null
        )
    }
}
