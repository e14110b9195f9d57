/*
 * Dispatches a LeaveFeedbackDialogCancelled action, carrying the fixed source and the given step,
 * through the holder's actionDispatcher; invoking an instance as a function suspends until that
 * dispatch returns.
 */
package app.feedback.viewstate

import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.obvibex.common.sources.FeedbackSource

internal class NegativeFeedbackDispatcher(private val holder: LeaveFeedbackViewStateMapper, private val source: FeedbackSource) {
    suspend operator fun invoke(step: LeaveFeedbackStep) {
        holder.actionDispatcher.dispatch(
            FeedbackAction.LeaveFeedbackAction.LeaveFeedbackDialogCancelled(source, step)
        )
    }
}
