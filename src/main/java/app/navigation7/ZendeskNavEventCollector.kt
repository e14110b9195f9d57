package app.navigation7

import kotlinx.coroutines.flow.FlowCollector
import navigation.ZendeskNavigationEvent

/**
 * Forwards every Zendesk event to the mediator without filtering.
 */
class ZendeskNavEventCollector(private val mediator: NavigationMediator) : FlowCollector<ZendeskNavigationEvent> {

    override suspend fun emit(value: ZendeskNavigationEvent) {
        mediator.handleZendeskNavigation(value)
    }
}
