package auth.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateWithCondition
import redux.ReduxAction

internal class StateConditionInvoker(
    private val host: AuthFlowMiddleware,
) : (InStateWithCondition<GlobalState, GlobalState, ReduxAction>) -> Unit {

    /**
     * Attaches AuthEmailLoginStateCheck to the given scope and hands it the same host.
     */
    override fun invoke(inStateWithCondition: InStateWithCondition<GlobalState, GlobalState, ReduxAction>) {
        inStateWithCondition.ifInState(AuthEmailLoginStateCheck<GlobalState>(host))
    }
}
