/*
 * FastLoginStore runs this while fast login is Available during onboarding, which the cast relies
 * on. It passes the possibly null token to checkEmailExists.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class FastLoginTokenEffect(
    private val store: FastLoginStore,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        val fastLoginState = state.fastLoginState as FastLoginState.Available
        with(store.middleware) {
            checkEmailExists(fastLoginState.oneTimeToken)
        }
    }
}
