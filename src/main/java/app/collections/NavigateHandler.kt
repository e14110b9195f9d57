/*
 * When collection details are viewed, tells the collections middleware, along with the chat unread
 * count, but only if collections are loaded.
 */
package app.collections

import redux.ReduxAction
import app.chat.effects.getUnreadMessagesCount
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NavigateHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<CollectionsEvent.DetailsViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CollectionsEvent.DetailsViewed, state: GlobalState) {
        val collectionsState = state.trainingsState.collectionsState
        // In any other collections state the event is ignored; the smart cast lets the loaded
        // state be passed with its specific type.
        if (collectionsState is CollectionsState.Loaded) {
            deps.collectionsMiddleware.onDetailsViewed(collectionsState, state.chatState.getUnreadMessagesCount())
        }
    }
}
