/*
 * On a dismissed band hint, passes the current bracelets state and whether the okay button was
 * clicked to setWelvoNorShown on the stories middleware.
 */
package app.effects2

import analytics.bracelet.WelvoNorStoriesAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DeleteBandStep(val store: AppDependencies) : ReduceHandler<WelvoNorStoriesAction.BandHintDismissed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WelvoNorStoriesAction.BandHintDismissed, state: GlobalState) {
        store.welvoNorStoriesMiddleware.setWelvoNorShown(state.braceletsState, action.okayButtonClicked)
    }
}
