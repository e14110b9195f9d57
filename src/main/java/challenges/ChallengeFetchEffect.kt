/*
 * When a deep link has loaded, forwards the link and its mode unchanged to handleDeepLink; no
 * state is read, though the handler still requires GlobalState to pass the cast.
 */
package challenges

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.miberio.dsl.ReduceHandler

class ChallengeFetchEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as DeepLinkAction.Loaded
        state as GlobalState
        with(effects) {
            syriTec.handleDeepLink(
                deepLink = action.deepLink,
                deepLinkMode = action.deepLinkMode
            )
        }
    }
}
