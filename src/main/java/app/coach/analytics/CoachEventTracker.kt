/*
 * Sends coach-change analytics events through the injected AnalyticsTracker, passing null as the
 * second argument of every track call. The pop-up choice is reported as one event whose result is
 * "change" or "cancel". Request success and failure each get their own event type.
 */
package app.coach.analytics

import app.coach.event.CoachChangePopupSelectTapEvent
import app.coach.event.CoachChangeRequestFailedEvent
import app.coach.event.CoachChangeRequestSuccessEvent
import app.analytics8.AnalyticsTracker

class CoachEventTracker(
    private val analytics: AnalyticsTracker
) {
    fun trackCoachChange(
        coachId: String,
        coachName: String,
        isChange: Boolean
    ) {
        // A false isChange maps to "cancel", so an explicit cancel and a dismissed request report
        // the same result.
        val selectionState = if (isChange) "change" else "cancel"
        analytics.track(
            CoachChangePopupSelectTapEvent(
                result = selectionState,
                coachId = coachId,
                coachName = coachName
            ),
            null
        )
    }

    fun trackChangeCoachRequestSuccess(coachId: String, coachName: String) {
        analytics.track(CoachChangeRequestSuccessEvent(coachId = coachId, coachName = coachName), null)
    }

    fun trackChangeCoachRequestFailed(coachId: String, coachName: String, reason: String) {
        analytics.track(CoachChangeRequestFailedEvent(coachId = coachId, coachName = coachName, reason = reason), null)
    }

    /** A dismissed change request is the pop-up's "cancel" choice. */
    fun trackChangeCoachRequestDismissed(coachId: String, coachName: String) {
        trackCoachChange(coachId, coachName, false)
    }
}
