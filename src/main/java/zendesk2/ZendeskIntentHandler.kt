/*
 * Turns a support push intent into a deep-link navigation event when its extras carry a request
 * id.
 */
package zendesk2

import android.content.Intent
import app.navigation9.SupportEvent
import viewmodel.factory.NavigationEventDispatcher
import app.push.notifications.SupportNotificationsRouter

class ZendeskIntentHandler(zendeskPushHandler: SupportNotificationsRouter, val zendeskNavigator: NavigationEventDispatcher) {
    fun handlePushIntent(intent: Intent) {
        // Null extras make this false, so such intents are ignored; a non-string value under the
        // key makes requireNotNull throw.
        if (intent.extras?.containsKey("zendesk_sdk_request_id") == true) {
            val requestId = requireNotNull(intent.extras?.getString("zendesk_sdk_request_id"))
            zendeskNavigator.dispatchNavigationEvent(SupportEvent.HandleDeepLink(requestId))
        }
    }
}
