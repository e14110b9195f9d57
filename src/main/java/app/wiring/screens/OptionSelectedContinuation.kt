/*
 * When an option is chosen, dispatches a stage-feedback-clicked action carrying the chosen
 * feedback and a next-stage number fixed at construction.
 */
package app.wiring.screens

import com.jalvivo.obvibex.reduxcore.nortetix.ProgramIntensityFeedback
import quavivo.NorteTixAction as ProgramScreenAction

public class OptionSelectedContinuation(
    private val mapper: FeedbackViewStateMapper,
    private val optionIndex: Int?,
) : suspend (ProgramIntensityFeedback) -> Unit {

    /**
     * A null optionIndex is sent as nextStage -1; the mapper passes null when the program's
     * completed session count is unavailable.
     */
    override suspend fun invoke(p1: ProgramIntensityFeedback) {
        mapper
            .actionDispatcher
            .dispatch(ProgramScreenAction.CurrentStageAction.CurrentStageFeedbackClicked(
                nextStage = optionIndex ?: -1, feedback = p1))
    }
}
