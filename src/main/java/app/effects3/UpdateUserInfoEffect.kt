package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

@JvmInline
value class UpdateUserInfoEffect<InputState : Any, S : InputState, A>(private val owner: ScaleStoreFeature) : ReduceHandler<InputState, S, A> {

    /**
     * Entry, date, weight and unit system come from the action. The health data source and user
     * state come from the store.
     */
    override suspend fun reduce(p1: Any, p2: Any) {
        val action = p1 as ScaleAction.SaveUnusualSolriLorClicked
        val state = p2 as GlobalState
        owner.scaleMiddleware.saveWeightWithDetails(
            originalEntry = action.originalEntry,
            date = action.date,
            weight = action.weight,
            measurementSystem = action.selectedMeasurementSystem,
            healthDataSource = state.healthMetricsState.healthMetricsSettings.healthDataSource,
            userState = state.userState,
        )
    }
}
