/*
 * Wraps a submitted email in EmailAction.SubmitEmail and dispatches it via the mapper's
 * dispatcher.
 */
package app.provider2

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.EmailAction

internal class HelpEmailDispatchStep2(private val mapper: HelpEmailViewStateMapper) {

    suspend operator fun invoke(email: String) {
        mapper.actionDispatcher.dispatch(EmailAction.SubmitEmail(email))
    }

}
