/*
 * Handles ScaleAction.UpdateWeightEntryClicked by passing the action's original entry, date,
 * weight, measurement system and source to scaleMiddleware.saveHealthEntry. The userState from the
 * global state travels with them.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SaveMeasurementHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.UpdateWeightEntryClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.UpdateWeightEntryClicked, state: GlobalState) {
        owner.scaleMiddleware.saveHealthEntry(
            action.originalEntry,
            action.date,
            action.weight,
            action.selectedMeasurementSystem,
            state.userState,
            action.source
        )
    }
}
