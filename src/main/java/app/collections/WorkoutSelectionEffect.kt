/*
 * On a load-collection-details action, tells the collections middleware which collection was
 * selected, but only once the user properties have loaded.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class WorkoutSelectionEffect<InputState, S, A : CollectionsEvent.LoadCollectionDetails>(
    private val effects: WorkoutSideEffects,
) : ReduceHandler<A, GlobalState, WorkoutEffectResult> {
    /**
     * If the user properties state is not Loaded, the cast gives null and the call is skipped.
     */
    override suspend fun reduce(action: A, state: GlobalState) {
        (state.userState.userPropertiesState as? LoadState.Loaded)
            ?.let {
                // The middleware receives the current collections state, the collection id and
                // source from the action, and the loaded user properties.
                effects.collectionsMiddleware.handleCollectionSelected(
                    state.trainingsState.collectionsState,
                    action.collectionId,
                    action.source,
                    it
                )
            }
    }
}
