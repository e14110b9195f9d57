/*
 * Adds a StepTrackerSendActualDataService, built from the shared services, to the given block as
 * an unordered entry.
 */
package app.chat.state2

import app.miberio.dsl.InStateBuilderBlock

class SyncRequestRegistration(
    val services: StepTrackerFlowStore,
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        block.addUnordered(
            StepTrackerSendActualDataService(services),
        )
    }
}
