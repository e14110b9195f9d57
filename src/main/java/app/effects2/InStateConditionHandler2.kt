/*
 * Function that, when invoked on an in-state builder block, adds the owner's ExportEffect to it
 * through addUnordered.
 */
package app.effects2

import app.miberio.dsl.InStateBuilderBlock
import app.chat.factory.GlobalState
import redux.ReduxAction

internal class InStateConditionHandler2(
    val owner: BraceletSideEffects
) : Function1<InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>, Unit> {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(owner.ExportEffect())
    }

}
