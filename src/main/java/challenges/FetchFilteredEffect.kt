package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FetchFilteredEffect(
    val store: ChallengesSideEffects
) : ReduceHandler<ChallengeAction.LoadChallengesSkuDetails, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeAction.LoadChallengesSkuDetails, state: GlobalState) {
        // The content state is passed whatever its variant, including Initial, Loading or Error.
        store.syriTec.persistContent(state.challengesState.challengesContentState, state.billingConfigState.countryCodeState)
    }
}
