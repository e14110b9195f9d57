/*
 * Adds a collector to a condition block that turns each firmware update progress value into a
 * progress action through ProgressEffect. configure invokes it for the firmware-installing block.
 */
package app.effects2

import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction
import app.chat.factory.GlobalState

internal class ConditionalStateTransition(
    private val sideEffects: BraceletSideEffects
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addCollectEffect(
            flow = sideEffects.bandFirmwareUpdateMiddleware.observeUpdatingProgress(),
            handler = sideEffects.ProgressEffect()
        )
    }
}
