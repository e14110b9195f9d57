package chatassistant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.featureaicompanion.uicomponents.chat.AiAssistantState
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

/**
 * The AI assistant of one chat channel (written from PriviZaChatScreen): its state, whether the user may write, and
 * whether its last answer failed. The Stream stand-in sends no bot events, so the assistant stays idle.
 */
class AiAssistant(val channelId: String, val botUserId: String) {
    val state: AiAssistantState = AiAssistantState.IDLE
    val isInputEnabled: Boolean = true
    val hasError: Boolean = false
}

@Composable
fun rememberAiAssistant(channelId: String, botUserId: String, listViewModel: MessageListViewModel): AiAssistant =
    remember(channelId, botUserId, listViewModel) { AiAssistant(channelId, botUserId) }
