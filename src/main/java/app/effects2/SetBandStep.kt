package app.effects2

import analytics.bracelet.WelvoNorStoriesAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetBandStep(val store: AppDependencies) : ReduceHandler<GlobalState, WelvoNorStoriesAction.StoriesDialogDismissed> {
    override suspend fun reduce(action: WelvoNorStoriesAction.StoriesDialogDismissed, state: GlobalState) {
        // Forwards the bracelets slice and the action's laterButtonClicked flag to setBand
        // unchanged.
        store.welvoNorStoriesMiddleware.setBand(state.braceletsState, action.laterButtonClicked)
    }
}
