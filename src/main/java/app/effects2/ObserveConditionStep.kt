package app.effects2

import app.miberio.dsl.InStateBuilderBlock

class ObserveConditionStep(val owner: BraceletSideEffects) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        // Each invocation adds one new ConnectionStartEffect bound to the same owner.
        block.addUnordered(ConnectionStartEffect(owner))
    }
}
