/*
 * Tests ChatListViewModel against a fixed MutableStateFlow of GlobalState, with the real mapper
 * pair wired to an ActionDispatcher. Each test starts collecting dispatcher.actions into a list
 * before anything is sent, reads the view model's current view state, and calls one of its
 * callbacks. It then cancels the collector and asserts on the one recorded action. One case is a
 * loaded, authorized chat whose active chat is opened; the other is an authorization error that
 * keeps the view in Loading and asks for a forced re-authorization.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.coachlist

import android.app.Application
import app.chat.effects.AuthorizationState
import app.chat.effects.ChatAction
import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.chat.ui3.ChatListViewState
import app.chat.ui3.ChatListViewStateMapper
import app.chat.ui3.ChatListViewStateMapper2
import app.effects.TelneToAction
import app.redux.ActionDispatcher
import chat2.Chat
import chat2.ChatInfo
import chat2.StreamChatInfo
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.ChatType
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.obvibex.sdk.management.streamchat.StreamChatAuthResult
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListViewModelTest {

    /**
     * Builds an authorized, loaded chat state over the given chats; the second test builds its own
     * state because it needs an authorization error instead.
     */
    private fun loaded(vararg chats: Chat) = GlobalState(
        chatState = StreamChatState.Loaded(
            StreamChatInfo(ChatInfo("token", "user", chats.toList()), ChatType.MESSAGING),
            AuthorizationState.Authorized,
            0,
        ),
    )

    @Test
    fun `the coach chat list opens the active one of the user's chats`() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined runs the collector in the caller's thread until it first suspends, so it is
        // subscribed before any callback dispatches. A copy-on-write list is used because later
        // appends run in whichever thread resumes the collector.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val state = loaded(
            Chat("old", StreamChatType.PREMIUM_PACK, ChatActiveStatus.values().first { it != ChatActiveStatus.ACTIVE }),
            Chat("current", StreamChatType.PREMIUM_PACK, ChatActiveStatus.ACTIVE),
        )
        // The channel id is empty, so the chat to open has to come from the chat list; of the two
        // chats, only "current" is active.
        val viewModel = ChatListViewModel(
            MutableStateFlow(state),
            ChatListViewStateMapper(
                ChatListViewStateMapper2(dispatcher),
                canShowChatList = true,
                channelId = "",
                source = TelneToCoachChatSource.COACH,
                isFirstLaunch = false,
            ),
        )

        // The view state is read synchronously from stateFlow.value; the cast throws
        // ClassCastException if the mapper produced a state other than Loaded.
        val viewState = viewModel.stateFlow.value as ChatListViewState.Loaded
        viewState.navigateToChat.action()
        // The collector is cancelled only after the callback has run; anything dispatched later
        // would not be recorded.
        collecting.cancel()

        // Two chats with one active and no coach profile feature: the list is shown.
        assertTrue(viewState.shouldShowChatList)
        assertTrue(viewState.isChatConnected)
        // single() also fails if building the view state dispatched anything besides the
        // OpenChatScreen for "current".
        assertEquals(
            TelneToAction.OpenChatScreen(TelneToCoachChatSource.COACH, "current", false, false, false),
            sent.single(),
        )
    }

    @Test
    fun `a chat that was never initialized stays loading and asks to authorize again`() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val state = GlobalState(
            chatState = StreamChatState.Loaded(
                StreamChatInfo(ChatInfo("token", "user", emptyList()), ChatType.MESSAGING),
                AuthorizationState.AuthorizationError(StreamChatAuthResult.Error.ChatNotInitialized),
                0,
            ),
        )
        val viewModel = ChatListViewModel(
            MutableStateFlow(state),
            ChatListViewStateMapper(ChatListViewStateMapper2(dispatcher), true, "", TelneToCoachChatSource.COACH, false),
        )

        // The chat state is Loaded, but with the ChatNotInitialized authorization error the mapper
        // yields Loading, whose callback is the one tested.
        val viewState = viewModel.stateFlow.value as ChatListViewState.Loading
        viewState.chatNotAuthorized.action()
        collecting.cancel()

        // forceAuth is true, which distinguishes this request from a plain authorization attempt.
        assertEquals(ChatAction.AuthorizeInChat(forceAuth = true), sent.single())
    }
}
