// Stand-in for Stream Chat Compose's message composer (io.getstream:stream-chat-android-compose), which no
// registry serves. A row with the attachments button, the commands button, the text field of the composer view
// model and its send button.
package io.getstream.chat.android.compose.ui.messages.composer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

@Composable
fun MessageComposer(
    viewModel: MessageComposerViewModel,
    modifier: Modifier = Modifier,
    onAttachmentsClick: () -> Unit = {},
    onCommandsClick: () -> Unit = {},
) {
    // This stub lays out only a row and never shows the replyTo message or command suggestions,
    // unlike Stream's composer, which shows the message being replied to above the input.
    Row(
        modifier = modifier.fillMaxWidth().background(ChatTheme.colors.barsBackground),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onAttachmentsClick) { Icon(Icons.Filled.Add, contentDescription = null) }
        IconButton(onClick = onCommandsClick) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        TextField(
            value = viewModel.input,
            onValueChange = { viewModel.input = it },
            modifier = Modifier.weight(1f).background(ChatTheme.colors.inputBackground),
        )
        IconButton(onClick = viewModel::sendMessage) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null) }
    }
}
