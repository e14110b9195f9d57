/*
 * Forwards a request to open a workout from a collection to the collections middleware. It does so
 * only when collections are loaded and a collection is selected in the details state; otherwise
 * the event is dropped with no effect. The selection supplies the source, the action supplies the
 * item and collection, and the state supplies the rest.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class JoinHandler<InputState, S, A>(
    private val deps: FeatureComponents,
) : ReduceHandler<CollectionsEvent.OpenCaltaTix, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CollectionsEvent.OpenCaltaTix, state: GlobalState) {
        val collectionsState = state.trainingsState.collectionsState
        if (collectionsState !is CollectionsState.Loaded) return
        val detailsState = collectionsState.detailsState
        // These two checks smart cast the states so detailsState.source can be read below.
        if (detailsState !is CollectionSelectionState.Selected) return
        // The fendaDex state is resolved from the global state through the imported extension at
        // the moment of the call.
        deps.collectionsMiddleware.onOpenCaltaTix(
            workoutItem = action.workoutItem,
            collection = action.collection,
            trainingsState = state.trainingsState,
            source = detailsState.source,
            hasCachedVideos = action.hasCachedVideos,
            challengesState = state.challengesState,
            fendaDexState = state.resolveFendaDexState()
        )
    }
}
