/*
 * Adds an AuthEmailLoginStateCheck to the given block. Its casts fail unless authState is an
 * EmailLoginState and pridaTroState is Resolved, so the block must guard for that.
 */
package auth.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class StateConditionInvoker(
    private val host: AuthFlowMiddleware,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(inStateWithCondition: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        inStateWithCondition.addUnordered(AuthEmailLoginStateCheck<GlobalState>(host))
    }
}
