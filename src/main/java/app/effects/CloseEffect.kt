package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CloseEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<GlobalState, TelneToAction.UserMeasurementsComposedAndReady> {
    /**
     * Each UserMeasurementsComposedAndReady calls release; neither action nor state is read.
     */
    override suspend fun reduce(
        action: TelneToAction.UserMeasurementsComposedAndReady,
        state: GlobalState,
    ) = deps.telneToMiddleware.release()
}
