package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Registered as a builder block; each collected update is handled by ToggleUnreadEffect.
 */
class ChallengeEnterAction(val viewModel: ChallengesSideEffects) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // Collects the middleware's updates while the builder's state condition holds
        builder.addCollectEffect(
            viewModel.syriTec.observeCounter(),
            ToggleUnreadEffect(viewModel)
        )
    }
}
