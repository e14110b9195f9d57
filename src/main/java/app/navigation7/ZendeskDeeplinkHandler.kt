package app.navigation7

import timber.log.Timber
import app.navigation9.DeepLinkNavigator
import app.navigation9.SupportEvent
import androidx.navigation.NavController
import app.navigation7.NavigationEventCollector
import app.navigation7.ZendeskNavEventCollector
import viewmodel.factory.NavigationEventDispatcher
import viewmodel.factory.ZendeskNavigator

/**
 * A class responsible for observing deeplink events and navigating based on them.
 *
 * @property navController The controller responsible for navigation actions.
 * @property zendeskNavigator The service to navigate and handle Zendesk-specific deep links.
 * @property navControllerProxy Proxy for the navigation controller to initiate deep-link navigation.
 * @property zendeskNavigatorProxy Proxy for the Zendesk navigator to dispatch navigation events.
 */
class ZendeskDeeplinkHandler(
    val navController: NavController,
    private val zendeskNavigator: ZendeskNavigator,
    val navControllerProxy: DeepLinkNavigator,
    val zendeskNavigatorProxy: NavigationEventDispatcher,
) {

    /**
     * Only HandleDeepLink failures are caught and logged here. An exception from
     * navigateToRequestList propagates to the caller.
     */
    suspend fun handleDeeplink(event: SupportEvent) {
        when (event) {
            is SupportEvent.HandleDeepLink -> runCatching {
                zendeskNavigator.handleDeepLink(event.requestId)
            }.onSuccess {
                Timber.d("Zendesk deeplink handled")
            }.onFailure {
                // The log records the request id but not the thrown error.
                Timber.e("Failed to handle Zendesk deeplink: ${event.requestId}")
            }
            is SupportEvent.NavigateToRequestList -> {
                zendeskNavigator.navigateToRequestList(event.customFields, event.additionalTag)
            }
        }
    }



    /**
     * Observes the events emitted by the navigation controller's proxy.
     * Utilizes the event handler function to process these events.
     */
    suspend fun observeNavControllerState() {
        // Suspends while the stream is being collected. Each event is passed to a
        // NavigationEventCollector that holds this handler.
        navControllerProxy.events.collect(NavigationEventCollector(this))
    }

    /**
     * Observes events emitted from the zendesk navigator's proxy. Each event is then processed by the deep link event handler.
     */
    suspend fun observeZendeskNavigatorState() {
        // Zendesk navigator events also go back to this handler, through a
        // ZendeskNavEventCollector.
        zendeskNavigatorProxy.eventChannel.collect(ZendeskNavEventCollector(this))
    }
}
