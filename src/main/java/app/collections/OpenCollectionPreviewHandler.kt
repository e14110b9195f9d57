/*
 * Forwards a collection click to the owner's trainings middleware, passing just the collections
 * part of the trainings slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On TrainingsAction.CollectionClicked, opens the clicked collection's preview.
 */
class OpenCollectionPreviewHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<TrainingsAction.CollectionClicked, GlobalState, ReduxAction> {
    /**
     * The action carries no id, so collectionsState is the only input openCollectionPreview
     * receives.
     */
    override suspend fun reduce(action: TrainingsAction.CollectionClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openCollectionPreview(state.trainingsState.collectionsState)
    }
}
