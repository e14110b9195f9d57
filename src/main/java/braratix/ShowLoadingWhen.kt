package braratix

import app.miberio.dsl.InStateBuilderBlock

internal class ShowLoadingWhen(
    private val deps: NorteTixStoreConfig
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        // Adds TriggerSettingsEffect through addUnordered; no ordering against other effects is
        // requested.
        block.addUnordered(TriggerSettingsEffect(deps))
    }
}
