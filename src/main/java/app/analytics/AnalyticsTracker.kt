/*
 * Wraps the injected analytics client so deeplink outcomes are reported from three strings:
 * trackOpen sends a DeeplinkClickEvent and trackClose a DeeplinkUnableToShowEvent, each built from
 * destination, contentId and source in that order, with null as the second track argument.
 */
package app.analytics

import app.analytics8.AnalyticsTracker as Analytics
import app.analytics.sale.DeeplinkClickEvent
import app.analytics.sale.DeeplinkUnableToShowEvent

class AnalyticsTracker(
    private val analytics: Analytics,
) {

    fun trackOpen(
        destination: String,
        contentId: String,
        source: String,
    ) {
        analytics.track(
            DeeplinkClickEvent(
                destination,
                contentId,
                source,
            ),
            null,
        )
    }

    fun trackClose(
        destination: String,
        contentId: String,
        source: String,
    ) {
        // The arguments match trackOpen exactly, so only the event class tells the two calls
        // apart.
        analytics.track(
            DeeplinkUnableToShowEvent(
                destination,
                contentId,
                source,
            ),
            null,
        )
    }
}
