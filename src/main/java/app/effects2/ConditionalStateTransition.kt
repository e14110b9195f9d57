package app.effects2

import app.miberio.dsl.InStateBuilderBlock

internal class ConditionalStateTransition(
    private val sideEffects: BraceletSideEffects
) : (InStateBuilderBlock) -> Unit {
    /**
     * Adds the firmware update progress collection to whatever in-state block this is applied to.
     */
    override fun invoke(block: InStateBuilderBlock) {
        block.addCollectEffect(
            fm = sideEffects.bandFirmwareUpdateMiddleware.observeUpdateState(),
            sideEffect = app.effects2.ProgressEffect()
        )
    }
}
