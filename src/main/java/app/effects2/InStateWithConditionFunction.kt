/*
 * Adds one unordered LoadPendingStep to the given in-state builder block, built from this
 * function's own gateway.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock

class InStateWithConditionFunction(
    val gateway: ActivityData
) : (InStateBuilderBlock<GlobalState, Any>) -> Unit {
    override fun invoke(p1: InStateBuilderBlock<GlobalState, Any>) {
        p1.addUnordered(
            LoadPendingStep(
                gateway
            )
        )
    }
}
