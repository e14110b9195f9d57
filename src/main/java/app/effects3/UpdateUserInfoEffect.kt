/*
 * Reacts to ScaleAction.SaveUnusualSolriLorClicked by saving the weight with its details through
 * the owner's scaleMiddleware.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

@JvmInline
value class UpdateUserInfoEffect<InputState : Any, S : Any, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(p1: InputState, p2: S) {
        val action = p1 as ScaleAction.SaveUnusualSolriLorClicked
        val state = p2 as GlobalState
        // The entry, date, weight and measurement system come from the action, while the weight
        // state and the user state come from GlobalState.
        owner.scaleMiddleware.saveWeightWithDetails(
            solriLor = action.originalEntry,
            date = action.date,
            weight = action.weight,
            system = action.selectedMeasurementSystem,
            weightState = state.healthMetricsState.localMetricsState.weightState,
            userState = state.userState,
        )
    }
}
