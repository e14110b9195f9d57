/*
 * Passes both the nextStage and the feedback from a CurrentStageFeedbackClicked action to
 * onIntensityFeedback. After the first cast, action is smart-cast, so feedback needs no second
 * cast.
 */
package braratix

import quavivo.NorteTixAction
import app.miberio.dsl.ReduceHandler

internal class SaveProgramSettings<InputState, OutputState, Action>(
    private val deps: NorteTixStoreConfig
) : ReduceHandler<InputState, OutputState, Action> {
    override suspend fun reduce(action: InputState, state: OutputState) {
        deps.norteTixMiscMiddleware.onIntensityFeedback(
            (action as NorteTixAction.CurrentStageAction.CurrentStageFeedbackClicked).nextStage,
            action.feedback
        )
    }
}
