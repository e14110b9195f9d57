/*
 * Composes the chat's message list so it fills the screen inside the given padding. Item clicks
 * are wired to the message handler, and other item events go to the event handler. Each row is
 * drawn by a new MessageListItemContent, built from the footer flag, the message click callback
 * and the same handlers.
 */
package app.chat.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import app.theme.LocaleTheme
import app.ui.chat.ChatEventHandler
import app.ui.chat.ChatMessageHandler
import chat.ItemAction
import io.getstream.chat.android.models.Message
import layout.ui.MessageList
import liststate.rememberMessageListState

/**
 * Message list of the screen, drawn inside the given [PaddingValues].
 */
class MessageListContent(
    private val chatViewModel: ChatMessageHandler,
    private val actions: ChatEventHandler,
    private val showFooter: Boolean,
    private val onMessageClick: (Message, ItemAction) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Both handlers are remember keys, so the lambda keeps its identity across recompositions
        // until either handler instance changes.
        val handleOnItemClick = remember(chatViewModel, actions) {
            { item: ItemAction -> chatViewModel.onItemClick(item) }
        }
        // Background comes before padding, so the padded margin is filled with the theme color as
        // well.
        val modifier = Modifier
            .fillMaxSize()
            .background(LocaleTheme.colors.backgroundPrimary, RectangleShape)
            .padding(paddingValues)
            .testTag("MessageListTestTag")
        val listState = rememberMessageListState(chatViewModel.messagesState.value.listStateKey)

        val handleOnItem = remember(actions, chatViewModel) {
            { item: ItemAction -> actions.onItem(item) }
        }

        // itemContent builds a MessageListItemContent for each item it draws. It passes
        // handleOnItemClick so every row shares the same remembered click lambda.
        MessageList(
            chatViewModel = chatViewModel,
            modifier = modifier,
            listState = listState,
            onItem = handleOnItem,
            onItemClick = handleOnItemClick,
            itemContent = { item ->
                MessageListItemContent(showFooter, onMessageClick, chatViewModel, actions, handleOnItemClick)(item)
            },
        )
    }
}
