package app.effects3

import app.miberio.dsl.InStateBuilderBlock

@JvmInline
value class UserPropertiesInitializer(private val owner: ScaleStoreFeature) : (Any) -> Unit {

    /**
     * Registers LoadUserPropertiesEffect with no ordering relative to the block's other handlers.
     */
    override operator fun invoke(p1: Any) {
        val block = p1 as InStateBuilderBlock
        block.addUnordered(LoadUserPropertiesEffect<Any>(owner))
    }
}
