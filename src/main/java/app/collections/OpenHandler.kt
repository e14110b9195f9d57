/*
 * When a collection is selected, asks the collections middleware to refresh state for the
 * collection and source taken from the action; the global state is not read.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class OpenHandler(
    private val deps: FeatureComponents,
) : ReduceHandler<CollectionsEvent.CollectionSelected, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CollectionsEvent.CollectionSelected, state: GlobalState) {
        deps.collectionsMiddleware.refreshCollectionState(
            collection = action.collection,
            source = action.source
        )
    }
}
