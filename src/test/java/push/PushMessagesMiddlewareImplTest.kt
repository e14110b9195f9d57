/*
 * Runs PushTokenMiddleware over a PushMessagesMiddlewareImpl whose services are recording proxies.
 * The exceptions are a real StreamChatManager and a SupportNotificationsRouter around a recording
 * ZendeskManager. A received push token is expected to go to Intercom, to a registerPushToken call
 * and into the stream chat manager. Enabling notifications is expected to reach the state-change
 * listener as false.
 */
package push

import analytics4.IntercomManager
import android.app.Application
import app.chat.factory.GlobalState
import app.connectivity.contract.ConnectivityMonitor
import app.push.notifications.PushNotificationsHelper
import app.push.notifications.SupportNotificationsRouter
import streamchat.StreamChatManager
import di.components2.PushToken
import di.components2.PushTokenMiddleware
import di.components2.PushTokenReceived
import di.components2.SwitchNotificationsAction
import notification.OnStateChangeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import push.middleware.PushMessagesMiddlewareImpl
import redux.recorder
import redux.runMiddleware
import sdk.management.firebase.MessagingTokenProvider
import support.ZendeskManager
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessagesMiddlewareImplTest {

    @Test
    fun aNewTokenGoesToEachServiceAndTheSwitchReachesTheDispatcherNegated() {
        // A thread-safe list, so recording stays intact if the middleware's effects call the
        // proxies from other threads.
        val calls = CopyOnWriteArrayList<String>()
        // A real StreamChatManager, so the token it receives can be read back from pushToken.
        val streamChat = StreamChatManager()
        val service = PushMessagesMiddlewareImpl(
            recorder(OnStateChangeListener::class.java, calls),
            recorder(IntercomManager::class.java, calls),
            SupportNotificationsRouter(
                recorder(ZendeskManager::class.java, calls),
                PushNotificationsHelper(RuntimeEnvironment.getApplication()),
            ),
            recorder(MessagingTokenProvider::class.java, calls),
            streamChat,
            recorder(ConnectivityMonitor::class.java, calls),
        )

        runMiddleware(
            PushTokenMiddleware(service), GlobalState(),
            PushTokenReceived(PushToken("token-1")), SwitchNotificationsAction(enabled = true),
        )

        assertEquals("token-1", streamChat.pushToken)
        // Compared as a set: each call must appear, in any order, and repeats are not counted.
        assertEquals(
            setOf("sendTokenToIntercom [token-1]", "registerPushToken [token-1]", "onStateChanged [false]"),
            calls.toSet(),
        )
    }
}
