/*
 * When the stories dialog is dismissed, passes the current bracelets state and whether the later
 * button was clicked to setWelcomeShown on the stories middleware.
 */
package app.effects2

import analytics.bracelet.WelvoNorStoriesAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SetBandStep(val store: AppDependencies) : ReduceHandler<WelvoNorStoriesAction.StoriesDialogDismissed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WelvoNorStoriesAction.StoriesDialogDismissed, state: GlobalState) {
        store.welvoNorStoriesMiddleware.setWelcomeShown(state.braceletsState, action.laterButtonClicked)
    }
}
