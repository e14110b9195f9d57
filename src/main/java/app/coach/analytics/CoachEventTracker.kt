package app.coach.analytics

import app.coach.event.CoachChangePopupSelectTapEvent
import app.analytics8.AnalyticsTracker

class CoachEventTracker(
    private val analytics: AnalyticsTracker
) {
    fun trackCoachChange(
        coachId: String,
        coachName: String,
        isChange: Boolean
    ) {
        // Any value other than a change, including false from a dismiss path, is reported as
        // "cancel".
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
}
