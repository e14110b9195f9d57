/*
 * On TelneToAction.SaveMeasurements, gives saveBodyMeasurements five values and the save date from
 * the action, plus the end date and screen source from telneToState.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateMeasurementsEffect2(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.SaveMeasurements, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.SaveMeasurements, state: GlobalState) {
        // Inside with(action), bare names such as freshWeight and saveDate are the action's
        // properties, while endDate and source are read from the state.
        with(action) {
            store.telneToMiddleware.saveBodyMeasurements(
                weight = freshWeight,
                height = oldWeight,
                age = chest,
                target = hips,
                activity = waist,
                startDate = saveDate,
                endDate = state.telneToState.lastCompletedRequiredMeasurementDate,
                source = state.telneToState.screenSource
            )
        }
    }
}
