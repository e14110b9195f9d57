package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CleanupEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<GlobalState, TelneToAction.DecreaseMeasurementStep> {
    override suspend fun reduce(
        action: TelneToAction.DecreaseMeasurementStep,
        state: GlobalState,
    ) {
        // Each DecreaseMeasurementStep just dismisses the dialog, the same call ClearEffect makes.
        deps.telneToMiddleware.dismissDialog()
    }
}
