package currentweight

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.experiment.RateUsVariant
import app.feedback.viewstate.FeedbackSourceDispatchLambda
import app.feedback.viewstate.FeedbackSourceRecordLambda
import app.feedback.viewstate.FeedbackSourceTrackLambda
import app.feedback.viewstate.LeaveFeedbackViewState
import app.feedback.viewstate.LeaveFeedbackViewStateMapper
import app.feedback.viewstate.NegativeFeedbackDispatcher
import app.feedback.viewstate.PositiveFeedbackDispatcher
import com.jalvivo.obvibex.common.sources.FeedbackSource

/**
 * The leave-feedback store's mapping (kind 2): each global state gives the dialog's view state,
 * with every callback bound to the dialog's source. The quick rate-us variants skip the share
 * step (as the feedback handler's rating flow does for them); only the one with subtitle shows it.
 */
internal class WeightUnitTextMapper(
    private val kind: Int,
    private val mapper: LeaveFeedbackViewStateMapper,
    private val source: FeedbackSource,
) : (GlobalState) -> LeaveFeedbackViewState {

    override fun invoke(state: GlobalState): LeaveFeedbackViewState {
        val variant = state.remoteConfigState.get<RateUsVariant>()
        return LeaveFeedbackViewState(
            screenViewed = ActionFlow(source) { step -> PositiveFeedbackDispatcher(mapper, source)(step) },
            backClicked = ActionFlow(source) { step -> NegativeFeedbackDispatcher(mapper, source)(step) },
            rateUsClicked = ActionFlow(source) { FeedbackSourceDispatchLambda(mapper, source)() },
            shouldSkipSharePositiveFeedbackStep = variant is RateUsVariant.Quick || variant is RateUsVariant.QuickWithSubtitle,
            shouldShowFeedbackSubtitle = variant is RateUsVariant.QuickWithSubtitle,
            positiveFeedbackClicked = ActionFlow(source) { FeedbackSourceRecordLambda(mapper, source)() },
            negativeFeedbackClicked = ActionFlow(source) { FeedbackSourceTrackLambda(mapper, source)() },
        )
    }
}
