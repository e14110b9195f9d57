/*
 * When invoked with a state builder block, registers a LoadUserPropertiesEffect bound to the owner
 * as an unordered entry.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

@JvmInline
value class UserPropertiesInitializer(private val owner: ScaleStoreFeature) : (Any) -> Unit {

    override operator fun invoke(p1: Any) {
        // Generic arguments are erased, so only the block's raw type is checked at runtime.
        val block = p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
        block.addUnordered(LoadUserPropertiesEffect<GlobalState>(owner))
    }
}
