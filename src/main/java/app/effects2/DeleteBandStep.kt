package app.effects2

import analytics.bracelet.WelvoNorStoriesAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteBandStep(val store: AppDependencies) : ReduceHandler<GlobalState, WelvoNorStoriesAction.BandHintDismissed> {
    override suspend fun reduce(action: WelvoNorStoriesAction.BandHintDismissed, state: GlobalState) {
        // Forwards the bracelets slice and the action's okayButtonClicked flag to deleteBand
        // unchanged.
        store.welvoNorStoriesMiddleware.deleteBand(state.braceletsState, action.okayButtonClicked)
    }
}
