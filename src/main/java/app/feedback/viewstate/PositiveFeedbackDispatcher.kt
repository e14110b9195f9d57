package app.feedback.viewstate

import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.obvibex.common.sources.FeedbackSource

/**
 * Fixed to one FeedbackSource at construction, so every dispatched action carries that source.
 */
internal class PositiveFeedbackDispatcher(private val holder: LeaveFeedbackViewStateMapper, private val source: FeedbackSource) {
    suspend operator fun invoke(step: LeaveFeedbackStep) {
        // Each call dispatches a new ScreenViewed action, even when the step repeats.
        holder.actionDispatcher.dispatch(
            FeedbackAction.LeaveFeedbackAction.ScreenViewed(source, step)
        )
    }
}
