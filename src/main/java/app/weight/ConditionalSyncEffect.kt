/*
 * When invoked on a GlobalState builder block, registers a SyncScreenOpenEffect built from the
 * given config as an unordered handler on that block.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock

class ConditionalSyncEffect(
    private val actions: WeightStoreConfig,
) : Function1<InStateBuilderBlock<GlobalState>, Unit> {
    override fun invoke(
        receiver: InStateBuilderBlock<GlobalState>,
    ) {
        receiver.addUnordered(
            handler = SyncScreenOpenEffect(actions)
        )
    }
}
