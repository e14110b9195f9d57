/*
 * Reduce step that, on a consent-withdrawal click, has the host's deletion middleware delete data;
 * the state goes unused.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearStep<InputState: Any, S: Any> (
    private val host: PersonalDataFeature
) : ReduceHandler<InputState, GlobalState, S> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState
    ) {
        // Any other action type makes this cast throw.
        action as RemovePersonalDataState.WithdrawStreamChatConsentClicked
        host.deletionDataMiddleware.deleteData()
    }
}
