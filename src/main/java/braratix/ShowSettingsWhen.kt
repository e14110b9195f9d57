package braratix

import app.miberio.dsl.InStateBuilderBlock

internal class ShowSettingsWhen(
    private val deps: NorteTixStoreConfig
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        // Adds StartProgramEffect through addUnordered; no ordering against other effects is
        // requested here.
        block.addUnordered(StartProgramEffect(deps))
    }
}
