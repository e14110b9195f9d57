// Stand-in for Stream Chat Compose's message list (io.getstream:stream-chat-android-compose), which no registry
// serves. It draws the list view model's messages (those of the open thread, or those outside threads), newest
// at the bottom, in ChatTheme's bubbles, and scrolls to the message the view model asks for. It opens no media
// gallery, so it gives no gallery result.
package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

@Composable
fun MessageList(
    viewModel: MessageListViewModel,
    modifier: Modifier = Modifier,
    onMediaGalleryPreviewResult: (MediaGalleryPreviewResult?) -> Unit = {},
) {
    val allMessages by viewModel.messages.collectAsState()
    val threadParentId = viewModel.threadParentId
    val messages = allMessages.filter { it.parentId == threadParentId }
    val listState = rememberLazyListState()
    val focusedMessageId = viewModel.focusedMessageId
    LaunchedEffect(focusedMessageId, messages.size) {
        val index = messages.indexOfFirst { it.id == focusedMessageId }
        if (index >= 0) listState.scrollToItem(index) else if (messages.isNotEmpty()) listState.scrollToItem(messages.lastIndex)
    }
    val theme = ChatTheme.ownMessageTheme
    LazyColumn(
        modifier = modifier.background(ChatTheme.colors.appBackground),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(messages, key = { it.id }) { message ->
            val shape = RoundedCornerShape(16.dp)
            val border = theme.backgroundBorder
            Text(
                text = message.text,
                color = ChatTheme.colors.textHighEmphasis,
                modifier = Modifier
                    .let { if (border != null) it.border(border, shape) else it }
                    .background(theme.backgroundColor, shape)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
    }
}
