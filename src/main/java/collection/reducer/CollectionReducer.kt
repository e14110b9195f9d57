/*
 * Turns the current collections state and an incoming event into the next state, with no side
 * effects. Loading events move between Loading, Loaded and Error. Selection events only change a
 * Loaded state and otherwise return the state unchanged. Events it does not handle also return the
 * state unchanged.
 */
package collection.reducer

import app.collections.CollectionSelectionState
import app.collections.CollectionsEvent
import app.collections.CollectionsState

/**
 * Implemented as a function type, so an instance can be called directly as reducer(state, event).
 */
internal class CollectionReducer : (CollectionsState, CollectionsEvent) -> CollectionsState {

    override fun invoke(state: CollectionsState, action: CollectionsEvent): CollectionsState {
        return when (action) {
            // A repeated Load while already Loaded keeps the shown data instead of dropping back
            // to Loading; from Error or Loading it goes to Loading.
            CollectionsEvent.Load ->
                when (state) {
                    is CollectionsState.Loaded -> state
                    else ->
                        CollectionsState.Loading
                }
            is CollectionsEvent.LoadingError ->
                CollectionsState.Error(action.error)
            is CollectionsEvent.Loaded -> {
                // A reload into an existing Loaded state replaces both lists but keeps
                // detailsState, so the current selection survives. A first load starts with
                // nothing selected.
                when (state) {
                    is CollectionsState.Loaded ->
                        state.copy(collections = action.collections, groups = action.groups)
                    else ->
                        CollectionsState.Loaded(
                            collections = action.collections,
                            groups = action.groups,
                            detailsState = CollectionSelectionState.NotSelected
                        )
                }
            }
            is CollectionsEvent.CollectionSelected -> {
                // Selecting a collection before the data has loaded is ignored.
                when (state) {
                    is CollectionsState.Loaded ->
                        state.copy(
                            detailsState = CollectionSelectionState.Selected(
                                collectionId = action.collection.id,
                                source = action.source
                            )
                        )
                    else -> state
                }
            }
            is CollectionsEvent.CollectionDetailsLoaded -> {
                when (state) {
                    is CollectionsState.Loaded -> {
                        // A new copy is made only when the id or source differ. A details result
                        // for the already selected id and source returns the same state instance.
                        if (state.isSelectionChanged(action.collectionId, action.source)) {
                            state.copy(
                                detailsState = CollectionSelectionState
                                    .Selected(
                                        collectionId = action.collectionId,
                                        source = action.source
                                    )
                            )
                        } else {
                            state
                        }
                    }
                    else -> state
                }
            }
            is CollectionsEvent.ResetCollections -> CollectionsState.Loading
            is CollectionsEvent.LoadCollectionDetails,
            is CollectionsEvent.DetailsViewed,
            is CollectionsEvent.OpenCaltaTix -> state
        }
    }
}
