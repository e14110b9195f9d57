/*
 * On DeclineConsentClicked, calls telneToMiddleware.refreshChatStatus() and returns its result.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The suppression covers reduce, which reads neither its action nor its state parameter.
 */
@Suppress("UNUSED_PARAMETER")
internal class RequestEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.ConsentAction.DeclineConsentClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: TelneToAction.ConsentAction.DeclineConsentClicked, state: GlobalState) =
        deps.telneToMiddleware.refreshChatStatus()
}
