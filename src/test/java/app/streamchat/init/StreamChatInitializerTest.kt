/*
 * Checks that StreamChatInitializer, asked to reauthorize while the connection is available,
 * leaves StreamChatManager with a connected user and dispatches only a request to load chat info.
 * The chat repository, event sink and clock come from recorder, and dispatched actions are
 * gathered by a collector launched inside runBlocking.
 */
package app.streamchat.init

import android.app.Application
import app.chat.effects.ChatAction
import app.redux.ActionDispatcher
import chat.streaminfo.GetStreamChatInfoUseCase
import chatdata.ChatRepository
import connectivity.ConnectionState2
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import streamchat.StreamChatManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamChatInitializerTest {

    @Test
    fun anOnlineReauthorizationReconnectsAndLoadsTheChatInfo() = runBlocking {
        val calls = mutableListOf<String>()
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Subscribes before syncAuthorization runs, since UNDISPATCHED on Unconfined starts
        // collecting immediately on this thread.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        // A real manager, so isUserConnected reflects what the initializer did to it.
        val manager = StreamChatManager()
        val initializer = StreamChatInitializer(
            GetStreamChatInfoUseCase(recorder(ChatRepository::class.java, calls)),
            manager,
            dispatcher,
            recorder(analytics.events2.EventSink::class.java, calls),
            recorder(app.domain.model.TimeProvider::class.java, calls),
        )

        initializer.syncAuthorization(isReauthorizing = true, connectionState = ConnectionState2.Available(true))
        // Cancelled first because runBlocking waits for its child jobs before returning.
        job.cancel()

        assertTrue(manager.isUserConnected)
        // No action other than LoadChatInfoData may be dispatched during the reauthorization.
        assertEquals(listOf<ReduxAction>(ChatAction.LoadChatInfoData), dispatched.toList())
    }
}
