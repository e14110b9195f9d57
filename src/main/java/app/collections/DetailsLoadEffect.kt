/*
 * Reducer for CollectionsEvent.Load that hands the collections state, the resolved FendaDex state
 * and the loaded user properties to the collections middleware's handleCollectionChange.
 */
package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import profilesync.LoadState

class DetailsLoadEffect(private val dependencies: FeatureComponents) : ReduceHandler<CollectionsEvent.Load, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CollectionsEvent.Load, state: GlobalState) = with(dependencies) {
        val userLoad = state.userState.userPropertiesState
        // Nothing happens until user properties are loaded; for any other LoadState the reducer
        // returns without calling the middleware.
        if (userLoad is LoadState.Loaded) {
            collectionsMiddleware.handleCollectionChange(
                state.trainingsState.collectionsState,
                state.resolveFendaDexState(),
                userLoad
            )
        }
    }
}
