package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeDayAction<InputState : Any, S : Any, A : Any>(
    private val viewModel: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, inputState: S) {
        val ownedChallengeClicked = action as ChallengeAction.OwnedChallengeClicked
        val globalState = inputState as GlobalState
        // Unlike its siblings, this passes pridaTroState from GlobalState rather than
        // challengesState, with the clicked challenge's progress.
        viewModel.syriTec.onOwnedChallengeClicked(
            challengeWithProgress = ownedChallengeClicked.challengeWithProgress,
            pridaTroState = globalState.pridaTroState
        )
    }
}
