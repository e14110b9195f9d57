/*
 * Forwards a workout click, with the whole trainings slice, to the owner's trainings middleware.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On TrainingsAction.WorkoutClicked, opens the clicked workout's preview.
 */
class OpenCaltaTixHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<TrainingsAction.WorkoutClicked, GlobalState, ReduxAction> {
    /**
     * The data-object action carries nothing, so openCaltaTix gets only state.trainingsState.
     */
    override suspend fun reduce(action: TrainingsAction.WorkoutClicked, state: GlobalState) {
        owner.trainingsCoreMiddleware.openCaltaTix(state.trainingsState)
    }
}
