/*
 * Builds a StreamChatConsentMembersInjector and assigns its services before handing it to the
 * block, so it is registered already populated, then adds it as an unordered entry.
 */
package app.chat.state2

import app.injection.StreamChatConsentMembersInjector
import app.miberio.dsl.InStateBuilderBlock

class SyncStopRegistration(
    val services: StepTrackerFlowStore,
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        val handler = StreamChatConsentMembersInjector()
        handler.services = services
        block.addUnordered(handler)
    }
}
