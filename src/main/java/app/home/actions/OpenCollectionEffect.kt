/*
 * Opens the collection carried by a collection click through the items middleware, tagging the
 * request with the HomeScreen source.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

internal class OpenCollectionEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // The cast and the field read happen in one step, so a wrong action type throws before the
        // state is checked.
        val collection = (action as HomeAction.CollectionWorkoutsClicked).collection
        state as GlobalState
            deps.itemsMiddleware
            .openCollection(collection, CollectionDetailsSource.HomeScreen)
    }
}
