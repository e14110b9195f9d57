/*
 * Each time it runs, dispatches a collection details load event, whatever the incoming state
 * holds.
 */
package app.collections

import app.miberio.dsl.StateHandler

class SyncCollectionsEffect<InputState>(private val effects: WorkoutSideEffects) :
    StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        effects.actionDispatcher.dispatch(CollectionsEvent.DetailsLoad)
    }

}
