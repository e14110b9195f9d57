/*
 * Configures an in-state builder block by registering one LoadIdleState, built with the same
 * owner, through addUnordered.
 */
package braratix

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class SaveStateConditionInvoker(
    private val owner: NorteTixStoreConfig,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(buildBlock: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        buildBlock.addUnordered(
            handler = LoadIdleState(owner)
        )
    }
}
