/*
 * Dispatches AgreementAction.CheckStatus through the given middleware's dispatcher whenever handle
 * runs, without reading any field of the state it receives.
 */
package agreement

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class VersionCheckStep<InputState>(
    private val middleware: AgreementReduxMiddleware
) : StateHandler<InputState> {

    override suspend fun handle(currentState: InputState) {
        with(currentState as GlobalState?) {
            middleware.actionDispatcher.dispatch(AgreementAction.CheckStatus)
        }
    }
}
