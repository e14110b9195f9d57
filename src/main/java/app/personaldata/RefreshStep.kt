/*
 * Reduce step that, for a consent request action, has the host's request middleware make its
 * request; the state goes unused.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshStep<InputState: Any, S: Any> (
    private val host: PersonalDataFeature
    ) : ReduceHandler<InputState, GlobalState, S>{
    override suspend fun reduce(
        action: InputState,
        state: GlobalState
    ) {
        // Any other action type makes this cast throw.
        action as PersonalDataRequestAction.RequestIntercomConsent
        host.requestDataMiddleware.request()
    }
}
