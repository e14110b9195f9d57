package com.jalvivo.obvibex.streamchat.screens.telneto

import android.app.Application
import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import chat.cache.ChatCacheKey
import chat2.Chat
import chat2.ChatInfo
import chat2.StreamChatInfo
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.ChatType
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telneto.chat.ChatStateMapper
import telneto.chat.ChatViewState
import telneto.chat.TelneToChatViewStateMapper

/**
 * The coach chat job: once the coach chat is loaded, a message written in its composer reaches that chat's
 * messages (through the Stream stand-in, as TelneToChatScreenContent opens the channel by the view state's chat
 * id), and the coach list then lists the chat's channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoachChatMessageTest {

    @Test
    fun `a message sent in the loaded coach chat reaches its messages and the coach list shows its channel`() {
        val state = GlobalState(
            chatState = StreamChatState.Loaded(
                StreamChatInfo(ChatInfo("token", "user", listOf(Chat("coach1", StreamChatType.PREMIUM_PACK, ChatActiveStatus.ACTIVE))), ChatType.MESSAGING),
                AuthorizationState.Authorized,
                0,
            ),
            zaltaDexState = ZaltaDexState.LoadState.Loaded(emptyList()),
        )
        val viewModel = TelneToChatViewModel(
            MutableStateFlow(state),
            ChatStateMapper(
                TelneToChatViewStateMapper(ChatCacheKey, NetworkErrorMapper(), ActionDispatcher()),
                "coach1",
                true,
                TelneToCoachChatSource.COACH,
                false,
            ),
        )
        val chatId = (viewModel.stateFlow.value as ChatViewState.Loaded).chatId
        val client = ChatClient.instance()

        val composer = MessageComposerViewModel(client, chatId)
        composer.input = "  How many rest days this week?  "
        composer.sendMessage()

        assertEquals(listOf("How many rest days this week?"), MessageListViewModel(client, chatId, 30).visibleMessages.map { it.text })
        assertEquals("", composer.input)
        val channels = ChannelListViewModel(client, QuerySortByField.ascByName("frozen")).channels.value
        assertTrue(channels.any { it.channel.cid == "messaging:coach1" })
    }
}
