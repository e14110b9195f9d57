/*
 * Composes the AI chat screen from a screen state and an optional one-shot effect. It builds
 * Stream message list and composer view models keyed by channel and conversation, wraps them in an
 * assistant, and derives flags such as whether the chat is shown, whether sending is allowed and
 * whether the previous chat stays on screen during a reload. Many small remembered states are
 * created here and handed to the bottom bar and content composables as mutable holders, so those
 * children and the effects here read and write the same values. LaunchedEffects reset these states
 * as the view state, keyboard, connection and assistant error change. Screen-view analytics are
 * reported from several places that are arranged not to overlap.
 */
package priviza.chat

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import chatassistant.rememberAiAssistant
import chateffect.PriviZaChatEffect
import chatstate.LaunchedOnceWhen
import chatstate.rememberChatContentHistory
import chatstate.rememberIsErrorVisible
import chatstate.rememberIsLoading
import chatstream.AiChatViewModels
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowPopup
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState as rememberPopupState
import com.jalvivo.obvibex.designsystem.organism.PriviZaScaffold
import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaErrorBannerType
import com.jalvivo.obvibex.featureaicompanion.uicomponents.chat.AiAssistantState
import dimens.BottomNavigationHeight
import event.Event
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import keyboard.isKeyboardVisible
import overlay.rememberOverlayController
import app.theme.colorsLocal as LocalAppColors
import text.resolveText
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxSize

/**
 * A ShowMessage effect becomes a popup unless the sheet is visible or that same Event was already
 * recorded as seen while the sheet was open.
 */
@Composable
fun PriviZaChatScreen(
    viewState: PriviZaChatScreenState,
    effect: Event<PriviZaChatEffect>?,
) {
    TrackChatScreenViewed(viewState)

    val popupState = rememberPopupState()
    val isSheetVisible = remember { mutableStateOf(false) }
    var shownEffect by remember { mutableStateOf<Event<PriviZaChatEffect>?>(null) }

    PopupHost(popupState)

    val chatEffect = effect?.content
    if (chatEffect is PriviZaChatEffect.ShowMessage) {
        val isAlreadyShown = shownEffect == effect
        if (!isSheetVisible.value && !isAlreadyShown) {
            ShowPopup(
                popupState,
                resolveText(chatEffect.text),
                chatEffect.type,
                key = effect
            )
        }
    }

    // An effect that arrives while the sheet is open is not shown after the sheet closes
    LaunchedEffect(effect, isSheetVisible.value) {
        // This only records while the sheet is visible. When the sheet closes, the effect reruns
        // but leaves shownEffect as it was, so the pending Event stays suppressed.
        if (isSheetVisible.value) shownEffect = effect
    }

    // Current chat content and the one shown before it
    val contentHistory = rememberChatContentHistory(viewState)
    val currentContent = contentHistory.current
    val previousContent = contentHistory.previous

    val channelId = currentContent?.channelId
    val conversationId = currentContent?.conversationId
    val context = LocalContext.current

    // The factory is rebuilt only when either id changes. If either id is missing it is null, and
    // so are the view models, the chat and the assistant. For example, channelId "c1" with a null
    // conversationId gives no chat and showChat false.
    val viewModelFactory = remember(channelId, conversationId) {
        if (channelId != null && conversationId != null) {
            MessagesViewModelFactory(
                context,
                channelId,
                30,
                true,
                true,
                DeletedMessageVisibility.ALWAYS_VISIBLE,
                MessageFooterVisibility.WithTimeDifference(0),
                false
            )
        } else {
            null
        }
    }

    val listViewModel: MessageListViewModel? = if (viewModelFactory == null) {
        null
    } else {
        // Both ids are part of the key, so switching conversation gets separate view model
        // instances instead of reusing ones created for the previous channel.
        viewModel(
            MessageListViewModel::class.java,
            key = "aiChatList-$channelId-$conversationId",
            factory = viewModelFactory
        )
    }
    val composerViewModel: MessageComposerViewModel? = if (viewModelFactory == null) {
        null
    } else {
        viewModel(
            MessageComposerViewModel::class.java,
            key = "aiChatComposer-$channelId-$conversationId",
            factory = viewModelFactory
        )
    }

    // The id null checks repeat the factory condition so the ids can be passed as non-null.
    val chat = if (listViewModel != null && composerViewModel != null &&
        channelId != null && conversationId != null
    ) {
        AiChatViewModels(listViewModel, composerViewModel, channelId)
    } else null

    val assistant = if (chat != null) {
        rememberAiAssistant(
            channelId = chat.channelId,
            botUserId = "better_mind_bot",
            listViewModel = chat.listViewModel
        )
    } else null

    var isPreviousContentDismissed by remember { mutableStateOf(false) }
    val isErrorVisible = rememberIsErrorVisible(viewState)
    val isLoading = rememberIsLoading(viewState, isErrorVisible)

    // The key collects the message flow, so the block recomputes whenever the list changes between
    // empty and non-empty. The chat is shown only when loading is false and at least one message
    // exists.
    val showChat = remember(
        chat?.let { it.listViewModel.messages.collectAsState().value.isNotEmpty() },
        isLoading
    ) {
        !isLoading && chat != null && chat.listViewModel.messages.value.isNotEmpty()
    }

    val isOptionsMenuVisible = remember { mutableStateOf(false) }
    val isKeyboardRequested = remember { mutableStateOf(false) }
    val isInputFocused = remember { mutableStateOf(false) }
    val isSheetRequested = remember { mutableStateOf(false) }
    val isSheetShown = remember { mutableStateOf(false) }
    val errorBanner = remember { mutableStateOf<PriviZaErrorBannerType?>(null) }

    val connectionStateFlow = chat?.listViewModel?.connectionState
    val connectionState = if (connectionStateFlow == null) {
        null
    } else {
        connectionStateFlow.collectAsState()
    }
    val connection: ConnectionState? = connectionState?.value

    val errorBannerType = errorBanner.value
    val assistantState = assistant?.state
    val isAssistantInputEnabled = assistant?.isInputEnabled
    // Sending requires the chat to be shown, no error banner, an IDLE assistant and enabled
    // assistant input. Because errorBanner.value is read inside derivedStateOf, a banner change
    // updates the result even without a new remember key.
    val isSendEnabled = remember(showChat, errorBannerType, assistantState, isAssistantInputEnabled) {
        derivedStateOf {
            showChat && errorBanner.value == null &&
                assistant != null && assistant.state == AiAssistantState.IDLE && assistant.isInputEnabled
        }
    }

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val overlayController = rememberOverlayController()
    val scrollOffset = remember { mutableIntStateOf(0) }
    val isKeyboardOpen = isKeyboardVisible()

    val content = viewState as? PriviZaChatScreenState.Content
    val shouldTrackOpen = content != null && content.shouldTrackOpen
    var lastConversationId by remember(content?.conversationId) { mutableStateOf<String?>(null) }

    // Focus the input and bring up the keyboard once the chat is shown
    LaunchedEffect(showChat, content?.focusInput) {
        if (showChat && content?.focusInput == true) {
            focusRequester.requestFocus()
            ViewCompat.getWindowInsetsController(view)?.show(WindowInsetsCompat.Type.ime())
        }
    }

    // If the keyboard closes while the input is still marked focused, both flags are dropped so
    // they no longer claim focus or a keyboard request.
    LaunchedEffect(isInputFocused.value, isKeyboardOpen) {
        if (!isKeyboardOpen && isInputFocused.value) {
            isInputFocused.value = false
            isKeyboardRequested.value = false
        }
    }

    // This reads isLoading from the same composition. Each new loading state cancels a pending
    // keyboard request and allows the previous content to show again.
    LaunchedEffect(viewState) {
        if (isLoading) {
            isKeyboardRequested.value = false
            isPreviousContentDismissed = false
        }
    }

    // While reloading, the previous chat stays visible until it is dismissed
    val showPreviousContent = remember(viewState, previousContent, isPreviousContentDismissed) {
        viewState is PriviZaChatScreenState.Loading && previousContent != null && !isPreviousContentDismissed
    }

    LaunchedEffect(showPreviousContent) {
        if (!showPreviousContent && viewState is PriviZaChatScreenState.Content) {
            isPreviousContentDismissed = true
        }
    }

    // The state is told about IDLE only while showing content. This also fires on first
    // composition if the assistant is already idle.
    LaunchedEffect(assistant?.state) {
        if (viewState is PriviZaChatScreenState.Content && assistant?.state == AiAssistantState.IDLE) {
            viewState.onAssistantIdle()
        }
    }

    // This pairs with TrackChatScreenViewed, which skips its initial report when shouldTrackOpen
    // is true, so the open is reported here and only once.
    LaunchedOnceWhen(shouldTrackOpen, content?.conversationId) {
        if (content != null) content.analytics.onScreenViewed()
    }

    // The banner is cleared only the first time the chat is shown for a conversation. Later
    // banners in the same conversation are kept, because lastConversationId then matches.
    LaunchedEffect(showChat, errorBanner.value) {
        if (showChat && content != null && content.conversationId != lastConversationId) {
            lastConversationId = content.conversationId
            errorBanner.value = null
        }
    }

    // A null hasError, meaning no assistant, leaves the banner unchanged. Only an explicit false
    // clears it.
    LaunchedEffect(assistant?.hasError) {
        if (assistant?.hasError == false) errorBanner.value = null
    }

    // A connection that comes back to Connected removes any banner.
    LaunchedEffect(connection) {
        if (connection is ConnectionState.Connected) errorBanner.value = null
    }

    // A sheet request made before content exists waits here, then turns into a shown sheet once,
    // and the request flag is cleared.
    LaunchedEffect(viewState, isSheetRequested.value) {
        if (isSheetRequested.value && viewState is PriviZaChatScreenState.Content) {
            isSheetRequested.value = false
            isSheetShown.value = true
        }
    }

    // Unavailable views are reported here. TrackChatScreenViewed skips its initial report for this
    // state to avoid a double count.
    LaunchedOnceWhen(viewState is PriviZaChatScreenState.Unavailable) {
        viewState.analytics.onScreenViewed()
    }

    val coroutineScope = rememberCoroutineScope()
    // The composer shows while a chat exists but is still loading or has no messages, which is the
    // complement of showChat whenever chat is non-null.
    val isComposerVisible = remember(chat, showChat) {
        chat != null && !showChat
    }

    // The text argument is ignored. The action clears focus, sets sheet visibility from the flag
    // (which also controls popup suppression), resets the scroll offset, and clears the banner
    // when an assistant exists.
    val onComposerAction: (String, Boolean) -> Unit = { _, openSheet ->
        if (chat != null && viewState is PriviZaChatScreenState.Content) {
            focusManager.clearFocus()
            isSheetVisible.value = openSheet
            scrollOffset.intValue = 0
            if (assistant != null) errorBanner.value = null
        }
    }

    val bottomBarHeight = remember { mutableStateOf(0.dp) }
    val contentContext = LocalContext.current
    val density = LocalDensity.current
    val headerHeight = 64.dp
    val headerHeightPx = with(density) { headerHeight.roundToPx() }
    // The bottom navigation space collapses while the keyboard is open or when the state has no
    // bottom bar. The change is animated.
    val bottomPadding by animateDpAsState(
        if (viewState.hasBottomBar && !isKeyboardOpen) BottomNavigationHeight else 0.dp
    )

    // Mutable holders are passed down rather than values, so the children can write states such as
    // isSheetRequested, isInputFocused and errorBanner that the effects above react to.
    PriviZaScaffold(
        modifier = Modifier.fillMaxSize(1.0f)
            .background(LocalAppColors.current.backgroundPrimary, RectangleShape)
            .padding(bottom = bottomPadding)
            .systemBarsPadding(),
        bottomBar = {
            PriviZaChatBottomBar(
                viewState = viewState,
                density = density,
                bottomBarHeight = bottomBarHeight,
                onComposerAction = onComposerAction,
                focusRequester = focusRequester,
                isKeyboardOpen = isKeyboardOpen,
                isSendEnabled = isSendEnabled,
            )
        },
        backgroundColor = LocalAppColors.current.backgroundPrimary,
        content = {
            PriviZaChatContent(
                headerHeight = headerHeight,
                showChat = showChat,
                bottomBarHeight = bottomBarHeight,
                coroutineScope = coroutineScope,
                viewState = viewState,
                focusManager = focusManager,
                isComposerVisible = isComposerVisible,
                chat = chat,
                content = content,
                onComposerAction = onComposerAction,
                popupState = popupState,
                overlayController = overlayController,
                assistant = assistant,
                contentHistory = contentHistory,
                headerHeightPx = headerHeightPx,
                context = contentContext,
                isSheetRequested = isSheetRequested,
                isSheetShown = isSheetShown,
                isSheetVisible = isSheetVisible,
                scrollOffset = scrollOffset,
                errorBanner = errorBanner,
                isOptionsMenuVisible = isOptionsMenuVisible,
                isInputFocused = isInputFocused,
                isKeyboardRequested = isKeyboardRequested,
            )
        },
    )
}

@Composable
private fun TrackChatScreenViewed(viewState: PriviZaChatScreenState) {
    // Runs once per entry into composition, with the state the screen started in, unless the
    // screen's own open or unavailable tracking already reports that state.
    LaunchedEffect(Unit) {
        val isReportedByScreen = viewState is PriviZaChatScreenState.Unavailable ||
            (viewState is PriviZaChatScreenState.Content && viewState.shouldTrackOpen)
        if (!isReportedByScreen) viewState.analytics.onScreenViewed()
    }

    // This survives view state changes. Example: Content, then Unavailable, then Content reports
    // one extra view and clears the flag, so later Content updates do not report again.
    val wasUnavailable = remember { mutableStateOf(false) }

    // Coming back to the chat after it was unavailable counts as a new screen view
    LaunchedEffect(viewState) {
        if (viewState is PriviZaChatScreenState.Unavailable) {
            wasUnavailable.value = true
        }
        if (viewState is PriviZaChatScreenState.Content && wasUnavailable.value) {
            wasUnavailable.value = false
            viewState.analytics.onScreenViewed()
        }
    }
}
