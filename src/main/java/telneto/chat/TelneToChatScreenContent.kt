package telneto.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.error2.ErrorState
import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatFragment
import com.jalvivo.workoutme.R
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposer
import io.getstream.chat.android.compose.ui.messages.list.MessageList
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The coach chat screen (written from its caller, TelneToChatContent, and the view state it
 * draws): the fragment's view model's ChatViewState in the chat theme. The chat is opened when
 * the screen comes and closed when it goes, and the screen view is reported once; Loaded shows the
 * channel's messages and composer, Error its error with reload, Initial and Loading a spinner.
 */
class TelneToChatScreenContent(
    val fragment: TelneToChatFragment,
    val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        val state by fragment.viewModel.stateFlow.collectAsState()
        LaunchedEffect(Unit) {
            state.onChatOpened.action()
            TelneToChatScreenEffect(scope, state).invoke(this)
        }
        DisposableEffect(Unit) {
            onDispose { scope.launch { state.invokeChatClosed() } }
        }
        ChatTheme {
            Column(modifier = Modifier.fillMaxSize()) {
                val current = state
                if (current !is ChatViewState.Loaded || current.shouldShowBackButton) {
                    TextButton(onClick = { scope.launch { current.backClicked.action() } }) {
                        Text(stringResource(R.string.coach_info_back))
                    }
                }
                when (current) {
                    is ChatViewState.Initial, is ChatViewState.Loading -> CircularProgressIndicator()
                    is ChatViewState.Error -> ErrorState(
                        errorType = current.type,
                        onRetry = { scope.launch { current.invokeReloadData() } },
                    )
                    is ChatViewState.Loaded -> LoadedChat(current)
                }
            }
        }
    }

    @Composable
    private fun LoadedChat(state: ChatViewState.Loaded) {
        val client = ChatClient.instance()
        val listViewModel = remember(state.chatId) { MessageListViewModel(client, state.chatId, MESSAGE_LIMIT) }
        val composerViewModel = remember(state.chatId) { MessageComposerViewModel(client, state.chatId) }
        MessageList(viewModel = listViewModel, modifier = Modifier.fillMaxWidth())
        MessageComposer(viewModel = composerViewModel)
    }

    private companion object {
        // Messages loaded per page (Stream's default page size).
        const val MESSAGE_LIMIT = 30
    }
}
