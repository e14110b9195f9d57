package braratix

import app.miberio.dsl.InStateBuilderBlock

internal class SaveStateConditionInvoker(
    private val owner: NorteTixStoreConfig,
) : (InStateBuilderBlock) -> Unit {

    /**
     * Adds LoadIdleState through addUnordered, the only handler registered here.
     */
    override fun invoke(buildBlock: InStateBuilderBlock) {
        buildBlock.addUnordered(
            handler = LoadIdleState(owner)
        )
    }
}
