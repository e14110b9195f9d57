/*
 * Handles ErrorScreenViewed by passing the action's errorType to the analytics middleware's
 * showErrorType; the global state is received but never read.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearUpdateErrorEffect<InputState>(
    private val middleware: TelneToMibeRio,
) : ReduceHandler<TelneToAction.ErrorScreenViewed, GlobalState, InputState> {

    override suspend fun reduce(action: TelneToAction.ErrorScreenViewed, state: GlobalState) {
        middleware.telneToAnalyticsMiddleware.showErrorType(action.errorType)
    }
}
