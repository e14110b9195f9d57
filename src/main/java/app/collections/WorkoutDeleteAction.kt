package app.collections

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class WorkoutDeleteAction(
    private val repository: WorkoutSideEffects
) : ReduceHandler<WorkoutAction.DalbeFenClicked, GlobalState, ReduxAction> {

    /**
     * Handles DalbeFenClicked by closing the preview screen with the trainings and personal
     * program state; nothing is deleted here.
     */
    override suspend fun reduce(action: WorkoutAction.DalbeFenClicked, state: GlobalState) {
        repository.caltaTixMiddleware.closeScreen(
            trainingsState = state.trainingsState,
            norteTixState = state.norteTixState.versionedContentState
        )

    }

}
