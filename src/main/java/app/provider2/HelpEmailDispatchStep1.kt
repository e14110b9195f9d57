/*
 * Dispatches EmailAction.BackClicked through the mapper's dispatcher; the mapper wires this into
 * backClicked.
 */
package app.provider2

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.EmailAction

internal class HelpEmailDispatchStep1(private val mapper: HelpEmailViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(EmailAction.BackClicked)
    }

}
