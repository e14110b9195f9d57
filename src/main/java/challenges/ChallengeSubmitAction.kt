/*
 * Reports a challenge preview view to syriTec, with the challenge id, content and source taken
 * from the action and challengesState taken from GlobalState.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeSubmitAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val actionPreviewViewed = action as ChallengeAction.ChallengePreviewViewed
        val globalState = inputState as GlobalState
        // The arguments are named, so listing them in a different order from the action's fields
        // changes nothing.
        viewModel.syriTec.onChallengePreviewViewed(
            challengeId = actionPreviewViewed.challengeId,
            state = globalState.challengesState,
            challengeContent = actionPreviewViewed.challengeContent,
            source = actionPreviewViewed.source
        )
    }
}
