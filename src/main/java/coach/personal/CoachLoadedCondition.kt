/*
 * State predicate that is true only when both the coach data and the chat state are Loaded.
 */
package coach.personal

import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState

internal class CoachLoadedCondition : Function1<GlobalState, Boolean> {
    override fun invoke(globalState: GlobalState): Boolean {
        // An Error or Loading coach state makes this false.
        return globalState.zaltaDexState is ZaltaDexState.LoadState.Loaded && globalState.chatState is StreamChatState.Loaded
    }
}
