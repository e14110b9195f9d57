package app.contactus

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.common.sources.FeedbackSource

/**
 * The dialog reads nothing from the state; its callbacks go through the handler with [source].
 */
class ContactUsViewStateMapper(
    private val handler: ContactUsActionHandler,
    private val source: FeedbackSource,
) : (GlobalState) -> ContactUsViewState {
    override fun invoke(state: GlobalState): ContactUsViewState =
        ContactUsViewState(
            onSubmit = ActionFlow(source) { feedback -> handler.sendFeedback(feedback, source) },
            onDismiss = ActionFlow(source) { handler.backClicked(source) },
        )
}
