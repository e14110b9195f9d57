package app.contactus

import app.redux.ActionDispatcher
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.FeedbackSourceAction

/**
 * Sends the contact-us dialog's feedback and back actions for the source it was opened from.
 */
class ContactUsActionHandler(
    private val actionDispatcher: ActionDispatcher,
) {
    suspend fun sendFeedback(feedback: String, source: FeedbackSource) {
        actionDispatcher.dispatch(FeedbackSourceAction.SendFeedback(feedback, source))
    }

    suspend fun backClicked(source: FeedbackSource) {
        actionDispatcher.dispatch(FeedbackSourceAction.BackClicked(source))
    }
}
