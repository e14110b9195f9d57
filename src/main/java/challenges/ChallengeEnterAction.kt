package challenges

import app.miberio.dsl.InStateBuilderBlock

/**
 * Registered as a builder block; each collected update is handled by ChallengeCollectAction.
 */
class ChallengeEnterAction(val viewModel: ChallengesSideEffects) : (InStateBuilderBlock) -> Unit {
    override fun invoke(builder: InStateBuilderBlock) {
        // Collects the middleware's updates while the builder's state condition holds
        builder.addCollectEffect(
            viewModel.syriTec.observeUpdates(),
            ChallengeCollectAction(viewModel)
        )
    }
}
