/*
 * Reports the invite-friend tap by sending InviteFriendTapEvent's shared instance each time
 * trackDefaultEvent is called.
 */
package app.analytics4

import analytics.referral.InviteFriendTapEvent
import app.analytics8.AnalyticsTracker

class ScreenEventTracker(private val analytics: AnalyticsTracker) {
    fun trackDefaultEvent() {
        analytics.track(InviteFriendTapEvent.instance, null)
    }
}
