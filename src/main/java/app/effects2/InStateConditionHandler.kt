package app.effects2

import app.miberio.dsl.InStateBuilderBlock

@Suppress("UNCHECKED_CAST")
class InStateConditionHandler(
    private val owner: BraceletSideEffects
) : ((InStateBuilderBlock) -> Unit) {
    /**
     * run makes the block the receiver, so addUnordered targets that block.
     */
    override fun invoke(inStateWithCondition: InStateBuilderBlock) = inStateWithCondition.run {
        addUnordered(BraceletSideEffects.ResetSyncEffect(owner))
    }
}
