package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResolveUnitEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.UpdatedMeasurementsSaveClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.UpdatedMeasurementsSaveClicked, state: GlobalState) {
        val telneToState = state.telneToState
        // The measurements parameter receives telneToState.freshMeasurementsAndValues. All three
        // arguments come from the state, and the action is not read.
        store.telneToMiddleware.handleOrder(
            freshMeasurementsAndValues = telneToState.freshMeasurementsAndValues,
            profileValidationUiState = state.userState.userPropertiesState,
            measurementState = telneToState
        )
    }
}
