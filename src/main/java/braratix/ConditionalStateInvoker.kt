/*
 * Function value that takes an in-state builder block and adds one FocusedProgramEffect to it
 * through addUnordered, built around the owner config.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class ConditionalStateInvoker(
    private val owner: NorteTixStoreConfig,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(inStateWithCondition: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        inStateWithCondition.addUnordered(
            FocusedProgramEffect(owner),
        )
    }
}
