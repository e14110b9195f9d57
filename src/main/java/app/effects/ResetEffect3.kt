/*
 * On ProvideConsentScreenViewed, calls telneToMiddleware.onDestroy() and returns its result,
 * ignoring both the action and the global state.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect3(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.ConsentAction.ProvideConsentScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TelneToAction.ConsentAction.ProvideConsentScreenViewed,
        state: GlobalState,
    ) = deps.telneToMiddleware.onDestroy()
}
