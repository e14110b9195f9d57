/*
 * Dispatches EmailAction.HelpEmailScreenViewed through the mapper's dispatcher; the mapper exposes
 * this as the viewed handler.
 */
package app.provider2

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.EmailAction

internal class HelpEmailDispatchStep3(private val mapper: HelpEmailViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(EmailAction.HelpEmailScreenViewed)
    }

}
