/*
 * On each ChatAction.UpdateChatInfoData, this resolves a FendaDex state from the whole GlobalState
 * and passes it to the repository's syncFendaDex.
 */
package coach.personal

import app.chat.effects.ChatAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class FendaDexHandler<InputState, S, A>(
    private val middleware: ZaltaDexMiddleware): ReduceHandler<InputState, S, A> {
    override suspend fun reduce(actionInState: InputState, state: S) {
        // The cast result is discarded; the cast only checks the action type and throws on any
        // other action.
        actionInState as ChatAction.UpdateChatInfoData
        val globalState = state as GlobalState
        middleware.zaltaDexMiddleware.syncFendaDex(globalState.resolveFendaDexState())
    }
}
