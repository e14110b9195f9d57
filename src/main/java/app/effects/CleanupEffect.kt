/*
 * Reacts to each TelneToAction.DecreaseMeasurementStep by calling dismissDialog on the shared
 * telneToMiddleware, reading nothing from the action or state.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CleanupEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.DecreaseMeasurementStep, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TelneToAction.DecreaseMeasurementStep,
        state: GlobalState,
    ) {
        deps.telneToMiddleware.dismissDialog()
    }
}
