/*
 * Forwards every SupportEvent collected from a flow to the handler's handleDeeplink, in emission
 * order.
 */
package app.navigation7

import kotlinx.coroutines.flow.FlowCollector
import app.navigation9.SupportEvent

class ZendeskNavEventCollector(private val mediator: ZendeskDeeplinkHandler) : FlowCollector<SupportEvent> {

    override suspend fun emit(value: SupportEvent) {
        mediator.handleDeeplink(value)
    }
}
