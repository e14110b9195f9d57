/*
 * Handles TelneToAction.UserMeasurementsComposedAndReady by returning the result of
 * telneToMiddleware.release() as an expression body, without reading the action or state.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CloseEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.UserMeasurementsComposedAndReady, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TelneToAction.UserMeasurementsComposedAndReady,
        state: GlobalState,
    ) = deps.telneToMiddleware.release()
}
