package braratix

import app.miberio.dsl.InStateBuilderBlock

internal class WorkoutPlaceConditionInvoker(
    private val owner: NorteTixStoreConfig,
) : (InStateBuilderBlock) -> Unit {

    /**
     * Adds ReloadSettingsEffect through addUnordered, the only handler registered here.
     */
    override fun invoke(buildBlock: InStateBuilderBlock) {
        buildBlock.addUnordered(
            handler = ReloadSettingsEffect(owner),
        )
    }
}
