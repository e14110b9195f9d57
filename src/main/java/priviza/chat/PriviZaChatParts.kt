/*
 * Holds the two composables the chat screen places: the input bar under the loaded chat and the
 * area above it. The bottom bar keeps its own draft field seeded from the loaded chat's draft
 * text, saves it through onDraftChanged when the lifecycle stops, and reports its measured height
 * through the shared bottomBarHeight state. The content area shows a header with support and
 * clear-chat buttons, a locally toggled confirm row, and then one body picked by priority: an
 * error for an unavailable chat, the message list, a start composer, or a spinner. Both send paths
 * write the text to a composer view model, call sendMessage, clear the field and call
 * onComposerAction with false.
 */
package priviza.chat

import aichat.components.FullscreenError
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.chat.input.ChatInput
import chatassistant.AiAssistant
import chatstate.ChatContentHistory
import chatstream.AiChatViewModels
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaErrorBannerType
import com.jalvivo.workoutme.R
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import overlay.OverlayController
import app.theme.colorsLocal as LocalAppColors

/**
 * The chat input under the loaded chat (written from PriviZaChatScreen, in the order of the first commit's compiled
 * ChatContent): the draft seeded from the chat's draft text, saved to the chat when the screen stops; its height
 * measured into [bottomBarHeight]; a blocked session takes no input; sending needs [isSendEnabled] and goes to the
 * chat's Stream channel, then to [onComposerAction].
 */
@Composable
internal fun PriviZaChatBottomBar(
    viewState: PriviZaChatScreenState,
    density: Density,
    bottomBarHeight: MutableState<Dp>,
    onComposerAction: (String, Boolean) -> Unit,
    focusRequester: FocusRequester,
    isKeyboardOpen: Boolean,
    isSendEnabled: State<Boolean>,
) {
    // Only a loaded chat gets an input; for any other state nothing is drawn and bottomBarHeight
    // keeps its last value.
    val content = viewState as? PriviZaChatScreenState.Content ?: return
    val scope = rememberCoroutineScope()
    // Remembered without a key, so the field is seeded from draftText only when it first enters
    // composition; later draft text from the store does not overwrite what the user typed.
    val field = remember { mutableStateOf(TextFieldValue(content.loaded.draftText)) }
    // The stop callback is registered once, so this keeps it calling the newest loaded state's
    // onDraftChanged rather than the one captured first.
    val loaded by rememberUpdatedState(content.loaded)
    // The draft is saved only at ON_STOP, not on each keystroke; a sent message clears the field,
    // so the next stop saves an empty draft.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) { scope.launch { loaded.onDraftChanged.action(field.value.text) } }
    // A new composer is built only when the channel id changes, so recompositions reuse the same
    // one.
    val composer = remember(content.channelId) { MessageComposerViewModel(ChatClient.instance(), content.channelId) }
    val blocked = content.loaded.chatTextInputIsBlocked
    // The measured pixel height is converted with the given density, so for example 168 px at
    // density 2.0 is stored as 84.dp.
    Column(
        Modifier.onSizeChanged { bottomBarHeight.value = with(density) { it.height.toDp() } }
            .fillMaxWidth()
            .background(LocalAppColors.current.backgroundColor)
            .padding(top = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // On send, the text is set as the composer's input before sendMessage, then the field is
        // cleared and the caller is told through the false flag; enabled follows isSendEnabled,
        // while canChat follows the blocked flag.
        ChatInput(
            value = field.value,
            onValueChange = { field.value = it },
            onSendClick = { text ->
                composer.input = text
                composer.sendMessage()
                field.value = TextFieldValue("")
                onComposerAction(text, false)
            },
            canChat = !blocked,
            focusRequester = focusRequester,
            enabled = isSendEnabled.value,
        )
        // The disclaimer shows under an open chat's input while the keyboard is closed (the compiled ChatContent).
        if (!blocked) {
            // The target is true while the keyboard is closed, so opening or closing the keyboard
            // animates between disclaimerComposable's two states.
            AnimatedContent(!isKeyboardOpen, content = disclaimerComposable)
        } else {
            // A blocked session shows no disclaimer, only a fixed 12dp gap below the input.
            Spacer(Modifier.height(12.dp))
        }
    }
}

/**
 * The chat above the input (written from PriviZaChatScreen): the header with the support link and the clear chat
 * menu (its question confirms or is dismissed), then the unavailable chat's full-screen error with reload, the channel's
 * messages, the composer of a chat with no messages yet (its draft kept as the chat's draft text; a send goes to the
 * channel), or a spinner while the chat loads.
 */
@Composable
internal fun PriviZaChatContent(
    headerHeight: Dp,
    showChat: Boolean,
    bottomBarHeight: MutableState<Dp>,
    coroutineScope: CoroutineScope,
    viewState: PriviZaChatScreenState,
    focusManager: FocusManager,
    isComposerVisible: Boolean,
    chat: AiChatViewModels?,
    content: PriviZaChatScreenState.Content?,
    onComposerAction: (String, Boolean) -> Unit,
    popupState: PopupHostState,
    overlayController: OverlayController,
    assistant: AiAssistant?,
    contentHistory: ChatContentHistory,
    headerHeightPx: Int,
    context: Context,
    isSheetRequested: MutableState<Boolean>,
    isSheetShown: MutableState<Boolean>,
    isSheetVisible: MutableState<Boolean>,
    scrollOffset: MutableIntState,
    errorBanner: MutableState<PriviZaErrorBannerType?>,
    isOptionsMenuVisible: MutableState<Boolean>,
    isInputFocused: MutableState<Boolean>,
    isKeyboardRequested: MutableState<Boolean>,
) {
    // Every screen state carries a ChatScreenState, so the header actions work even while loading
    // or in error.
    val chatState = viewState.chatState
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().height(headerHeight).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.ai_companion_chat_title), Modifier.weight(1f))
            // The info button opens support through the store's navigateToInfoSupport action.
            IconButton(onClick = { coroutineScope.launch { chatState.navigateToInfoSupport.action() } }) {
                Icon(painterResource(R.drawable.ic_info), stringResource(R.string.ai_companion_info_support_title))
            }
            // The confirm row is local UI state, shown at once; the store is told of the menu tap
            // separately.
            IconButton(onClick = {
                isOptionsMenuVisible.value = true
                coroutineScope.launch { chatState.clearChatMenuClick.action() }
            }) {
                Icon(painterResource(R.drawable.ic_delete_trash), stringResource(R.string.ai_companion_clear_chat))
            }
        }
        // The inline question stays visible until one of its two buttons hides it.
        if (isOptionsMenuVisible.value) {
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                // Hides the row first, then asks the store to clear the chat.
                TextButton(onClick = {
                    isOptionsMenuVisible.value = false
                    coroutineScope.launch { chatState.clearChatClick.action() }
                }) { Text(stringResource(R.string.ai_companion_clear_chat)) }
                // Cancel hides the row and reports the dismissal; the chat is left as it is.
                TextButton(onClick = {
                    isOptionsMenuVisible.value = false
                    coroutineScope.launch { chatState.clearChatDialogDismissed.action() }
                }) { Text(stringResource(R.string.ai_companion_clear_chat_cancel)) }
            }
        }
        // Takes all the height the header and confirm row leave.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The branches are checked in order: an unavailable chat shows its error even if
            // showChat is true, and a missing chat falls through to the spinner.
            when {
                // The first commit's full-screen error (its PriviZaChatContent draws it for ChatScreenState.Error).
                viewState is PriviZaChatScreenState.Unavailable ->
                    FullscreenError(onReloadClick = { coroutineScope.launch { viewState.error.reloadClick.action() } })
                showChat && chat != null -> {
                    // Collected only while this branch is shown; each message is drawn as plain
                    // text in a scrolling column.
                    val messages by chat.listViewModel.messages.collectAsState()
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                        messages.forEach { message -> Text(message.text, Modifier.padding(vertical = 4.dp)) }
                    }
                }
                isComposerVisible && chat != null && content != null -> {
                    // Keyed on the chat, so a different chat view model reseeds the draft from the
                    // store's draft text.
                    var draft by remember(chat) { mutableStateOf(TextFieldValue(content.loaded.draftText)) }
                    // Keyed on the conversation id, so the start flow view is reported once per
                    // conversation while this branch stays in composition, and again if the branch
                    // leaves and returns.
                    LaunchedEffect(content.conversationId) { content.loaded.onStartFlowViewed.action() }
                    // Unlike the bottom bar, this composer saves each edit to the store as it
                    // happens; a send clears the field and stores an empty draft straight away.
                    ChatInput(
                        value = draft,
                        onValueChange = { value ->
                            draft = value
                            coroutineScope.launch { content.loaded.onDraftChanged.action(value.text) }
                        },
                        onSendClick = { text ->
                            chat.composerViewModel.input = text
                            chat.composerViewModel.sendMessage()
                            draft = TextFieldValue("")
                            coroutineScope.launch { content.loaded.onDraftChanged.action("") }
                            onComposerAction(text, false)
                        },
                        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
                        canChat = !content.loaded.chatTextInputIsBlocked,
                    )
                }
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
