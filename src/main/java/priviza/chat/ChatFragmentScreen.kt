package priviza.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.chat.input.ChatInput
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import app.error2.ErrorState
import app.factories3.UiEffectIdentity
import app.factories3.UiEffectProvider
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import priviza.uieffect.ErrorScreenState
import uieffect.pickUiEffect
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The AI companion chat fragment's content (the source form of the first commit's compiled
 * ChatFragmentContent): the store's chat state, and the full-screen error effects the UI effect
 * dispatcher sends, each as its own event.
 */
@Composable
internal fun ChatFragmentContent(viewModel: PriviZaChatStore, navigator: UiEffectProvider) {
    val chatState = viewModel.viewState.collectAsState().value
    val effects = remember(navigator) { navigator.pickUiEffect<ErrorScreenState>() }
    val effect = effects.collectAsState(initial = UiEffectIdentity<ErrorScreenState>(null)).value
    PriviZaChatScreen(chatState = chatState, effect = effect)
}

/**
 * Written from its callers and the built ChatScreenState (the first commit's PriviZaChatScreen
 * takes another form of the state): the header with the support link and the clear chat menu
 * (its dialog confirms or is dismissed), then per state a spinner (initial, loading, clearing),
 * the channel's messages and the chat input (loaded; blocked sessions take no input) or the full-screen error with reload.
 * A full-screen error effect shows its title.
 */
@Composable
internal fun PriviZaChatScreen(chatState: ChatScreenState, effect: UiEffectIdentity<ErrorScreenState>) {
    val scope = rememberCoroutineScope()
    var clearDialogShown by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { chatState.screenViewed.action() }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.ai_companion_chat_title), Modifier.weight(1f))
            IconButton(onClick = { scope.launch { InvokeFirstCallbackEffect(chatState)(this) } }) {
                Icon(painterResource(R.drawable.ic_info), stringResource(R.string.ai_companion_info_support_title))
            }
            IconButton(onClick = {
                clearDialogShown = true
                scope.launch { chatState.clearChatMenuClick.action() }
            }) {
                Icon(painterResource(R.drawable.ic_delete_trash), stringResource(R.string.ai_companion_clear_chat))
            }
        }
        if (clearDialogShown) {
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton(onClick = {
                    clearDialogShown = false
                    scope.launch { chatState.clearChatClick.action() }
                }) { Text(stringResource(R.string.ai_companion_clear_chat)) }
                TextButton(onClick = {
                    clearDialogShown = false
                    scope.launch { chatState.clearChatDialogDismissed.action() }
                }) { Text(stringResource(R.string.ai_companion_clear_chat_cancel)) }
            }
        }
        val visibleError = effect.effect as? ErrorScreenState.Visible
        if (visibleError != null) {
            Text(stringResource(visibleError.title), Modifier.padding(8.dp))
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when (chatState) {
                is ChatScreenState.Loaded -> LoadedChat(chatState)
                is ChatScreenState.Error -> {
                    LaunchedEffect(chatState) { chatState.onFullScreenErrorViewed.action() }
                    val errorType = when (chatState.error) {
                        is UnknownHostException, is SocketTimeoutException -> ErrorType.NETWORK
                        else -> ErrorType.UNKNOWN
                    }
                    ErrorState(errorType = errorType, onRetry = { scope.launch { chatState.reloadClick.action() } })
                }
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * The loaded chat: the messages of its Stream channel (channelId), and the app's chat input. Each draft change goes to
 * the store, which keeps it as the chat's input text; a send goes to the channel through Stream's composer (as the
 * first commit's MessageSendHandler sends it with the loaded chat's cid) and clears the draft.
 */
@Composable
private fun LoadedChat(state: ChatScreenState.Loaded) {
    val scope = rememberCoroutineScope()
    val client = ChatClient.instance()
    val messages by remember(state.channelId) { client.messages(state.channelId) }.collectAsState()
    val composer = remember(state.channelId) { MessageComposerViewModel(client, state.channelId) }
    var draft by remember(state.sessionId) { mutableStateOf(TextFieldValue(state.draftText)) }
    LaunchedEffect(state.sessionId) { state.onStartFlowViewed.action() }
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            messages.forEach { message -> Text(message.text, Modifier.padding(vertical = 4.dp)) }
        }
        ChatInput(
            value = draft,
            onValueChange = { value ->
                draft = value
                scope.launch { state.onDraftChanged.action(value.text) }
            },
            onSendClick = { text ->
                composer.input = text
                composer.sendMessage()
                draft = TextFieldValue("")
                scope.launch { state.onDraftChanged.action("") }
            },
            canChat = !state.chatTextInputIsBlocked,
        )
    }
}
