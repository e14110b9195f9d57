/*
 * When the band hint card preview is clicked, hands the current bracelets state to loadWelvoNor on
 * the stories middleware; the action's own fields are not read.
 */
package app.effects2

import analytics.bracelet.WelvoNorStoriesAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class RequestFirmwareStep(val store: AppDependencies) : ReduceHandler<WelvoNorStoriesAction.BandHintCardPreviewClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: WelvoNorStoriesAction.BandHintCardPreviewClicked, state: GlobalState) {
        store.welvoNorStoriesMiddleware.loadWelvoNor(state.braceletsState)
    }
}
