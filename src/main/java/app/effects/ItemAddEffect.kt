/*
 * On AddYourMealToChatClicked, calls telneToMiddleware.requestAccess with the action's source and
 * the current chatState, passing both exactly as they arrive.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ItemAddEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.AddYourMealToChatClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TelneToAction.AddYourMealToChatClicked,
        state: GlobalState,
    ) {
        deps.telneToMiddleware.requestAccess(action.source, state.chatState)
    }
}
