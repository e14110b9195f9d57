/*
 * Turns the field-less BurntCaloriesClicked action into one middleware call that gets the activity
 * history slice of the trainings state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On BurntCaloriesClicked, opens the burnt calories.
 */
class BurntCaloriesClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<BurntCaloriesClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BurntCaloriesClicked, state: GlobalState) {
        // Only this slice is handed over.
        owner.trainingsCoreMiddleware.openBurntCalories(state.trainingsState.activityHistoryState)
    }
}
