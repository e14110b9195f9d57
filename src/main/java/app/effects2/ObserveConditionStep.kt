/*
 * A builder block callback that registers the owner's connection start effect as an unordered
 * effect on the given in-state block.
 */
package app.effects2

import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction
import app.chat.factory.GlobalState

internal class ObserveConditionStep(val owner: BraceletSideEffects) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(owner.ConnectionStartEffect())
    }
}
