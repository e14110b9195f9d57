/*
 * When invoked with a state builder block, registers a DisconnectScaleOnBluetoothOff handler bound
 * to the owner as an unordered entry.
 */
package app.effects3

import app.effects3.ScaleStoreFeature.DisconnectScaleOnBluetoothOff
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

@JvmInline
value class LoadedStateInitializer(private val owner: ScaleStoreFeature) : (Any) -> Unit {

    override operator fun invoke(p1: Any) {
        // Generic arguments are erased, so only the InStateBuilderBlock type itself is checked at
        // runtime.
        val block = p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
        block.addUnordered(DisconnectScaleOnBluetoothOff(owner))
    }
}
