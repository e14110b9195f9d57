package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class OpenHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<InputState, S, A, CollectionsEvent.CollectionSelected, Unit, GlobalState> {
    override suspend fun reduce(action: CollectionsEvent.CollectionSelected, state: GlobalState) {
        // Forwards only the selected collection and its source; the global state is not read.
        deps.collectionsMiddleware.onCollectionSelected(
            collection = action.collection,
            source = action.source
        )
    }
}
