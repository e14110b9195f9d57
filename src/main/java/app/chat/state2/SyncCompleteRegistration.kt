package app.chat.state2

import app.miberio.dsl.InStateBuilderBlock

class SyncCompleteRegistration(
    val services: StepTrackerFlowStore,
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        // Registers one StepTrackerClearStateService that shares this registration's services
        // instance.
        block.addUnordered(
            StepTrackerClearStateService(services),
        )
    }
}
