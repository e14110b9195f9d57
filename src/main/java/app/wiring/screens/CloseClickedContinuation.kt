/*
 * Dispatches the feedback close-clicked stage action through the mapper's dispatcher each time
 * this suspend callback runs.
 */
package app.wiring.screens

import quavivo.NorteTixAction as ProgramScreenAction

public class CloseClickedContinuation(
    private val mapper: FeedbackViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper
            .actionDispatcher
            .dispatch(ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackCloseClicked)
    }
}
