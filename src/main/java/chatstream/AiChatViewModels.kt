package chatstream

import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/** One AI chat's Stream view models (written from PriviZaChatScreen): its message list and its composer. */
data class AiChatViewModels(
    val listViewModel: MessageListViewModel,
    val composerViewModel: MessageComposerViewModel,
    val channelId: String,
)
