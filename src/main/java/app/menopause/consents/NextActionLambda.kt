/*
 * Dispatches CloseAction when invoked, taking no input and returning nothing.
 */
package app.menopause.consents

import app.onboarding.CloseAction

internal class NextActionLambda(
    private val mapper: MenopauseConsentsViewStateMapper,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CloseAction)
    }
}
