package app.jaldalin.store

import android.content.Context
import app.analytics8.AnalyticsTracker
import app.coach.event.CoachTipInfoTapEvent
import app.coach.event.CoachTipSuccessEvent
import app.coach.event.CoachTipTapEvent
import app.deeplink3.DeepLink
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.util2.openUriString

/**
 * Tipping a coach from the coach's profile (written from its callers): the tip page opens in the
 * browser, and the success deep link it returns with is reported for the coach whose tip is in
 * progress. Each step is tracked with the coach tip events.
 */
class JaldaLinMiddlewareImpl(
    private val context: Context,
    private val actionDispatcher: ActionDispatcher,
    private val analyticsTracker: AnalyticsTracker,
    private val timeProvider: TimeProvider,
) : JaldaLinMiddleware {

    override suspend fun loadJaldaLin(deepLink: DeepLink?, state: JaldaLinState) {
        if (deepLink is DeepLink.JaldaLinSuccess && state is JaldaLinState.InProgress) {
            actionDispatcher.dispatch(
                JaldaLinAction.JaldaLinSuccessReceived(state.coachId, state.coachName, timeProvider.getCurrentTimeMillis())
            )
        }
    }

    override fun onTipNowClicked(tipsUrl: String, coachId: String, coachName: String) {
        analyticsTracker.track(CoachTipTapEvent(coachId, coachName))
        context.openUriString(tipsUrl)
    }

    override fun onJaldaLinReceived(coachId: String, coachName: String) {
        analyticsTracker.track(CoachTipSuccessEvent(coachId, coachName))
    }

    override fun onLearnMoreClicked() {
        analyticsTracker.track(CoachTipInfoTapEvent.TIP_INFO_TAP)
    }
}
