/*
 * Renders one chat screen from a FensaRiaViewState: a centered spinner while loading, a back
 * button over an error popup on failure, and a full chat UI once loaded. In the loaded case,
 * LoadedScreen builds a view-model factory for the channel id and gets the message list, composer
 * and attachments-picker view models from it. One back action is shared by the system back handler
 * and the header's back button. It unwinds the inner chat UI step by step before running the
 * state's backClicked action in a coroutine. App colors and typography come from composition
 * locals and are mapped onto the chat theme.
 */
package app.companion.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import attachmentconfig.B2bAttachmentConfig
import attachmentfactory.B2bAttachmentFactory
import chat.ui.extensions.formatChannelStatus
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowSnackbarMessage
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility as FooterVisibility
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResultType
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposer
import io.getstream.chat.android.compose.ui.messages.list.MessageList
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.MessageTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.list.DeletedMessageVisibility
import kotlinx.coroutines.launch
import app.chat.ui5.ChannelViewModelFactory as createMessagesViewModelFactory
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
internal fun FensaRiaScreen(
    viewState: FensaRiaViewState,
) {
    // The host is composed before the branch on the state, so it exists whichever state is shown,
    // and the error branch hands this same host state to its popup.
    val popupHostState = rememberPopupHostState()
    PopupHost(hostState = popupHostState)

    // The scope is tied to this composition and is used to run backClicked.action(), which is only
    // called from inside launch.
    val coroutineScope = rememberCoroutineScope()

    when (viewState) {
        is FensaRiaViewState.Loaded -> LoadedScreen(viewState = viewState)
        is FensaRiaViewState.Loading -> Box(
            modifier = Modifier.systemBarsPadding().fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = LocalAppColors.current.accentPrimary)
        }
        is FensaRiaViewState.Error -> Scaffold(
            topBar = {
                IconButton(onClick = { coroutineScope.launch { viewState.backClicked.action() } }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            content = {
                FensaRiaErrorPopup(popupHostState, viewState, coroutineScope)(it)
            }
        )
    }
}

/**
 * The back button is pinned to the start edge, and the name and status sit centered in the same
 * Box. Both texts are capped at one line with an ellipsis so a long name cannot grow the header's
 * height.
 */
@Composable
internal fun ChatHeader(
    channelName: String,
    onBack: () -> Unit,
    channel: Channel,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .background(LocalAppColors.current.backgroundPrimary)
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = channelName,
                style = LocalAppTypography.current.title,
                color = LocalAppColors.current.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The second line is derived from the channel by formatChannelStatus using the current
            // Android context.
            Text(
                text = channel.formatChannelStatus(LocalContext.current),
                color = LocalAppColors.current.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LocalAppTypography.current.caption
            )
        }
    }
}

@Composable
internal fun LoadedScreen(
    viewState: FensaRiaViewState.Loaded
) {
    val coroutineScope = rememberCoroutineScope()
    // The channel id and the positional arguments are passed as they stand. Deleted messages stay
    // visible, and footers use WithTimeDifference(0). The factory is not remembered, but
    // viewModel() reuses models already held by the current ViewModelStoreOwner, so a factory
    // built on a later recomposition is only used if a model is missing.
    val chatMviContainer = createMessagesViewModelFactory(
        LocalContext.current,
        viewState.channelId,
        true,
        30,
        true,
        true,
        DeletedMessageVisibility.ALWAYS_VISIBLE,
        FooterVisibility.WithTimeDifference(0)
    )

    // All three view models come from the same factory, so they share the one channel id
    // configured above.
    val listViewModel = viewModel<MessageListViewModel>(factory = chatMviContainer)
    val composerViewModel = viewModel<MessageComposerViewModel>(factory = chatMviContainer)
    val attachmentsPickerViewModel = viewModel<AttachmentsPickerViewModel>(factory = chatMviContainer)

    // Closes open overlays first and only leaves the screen when nothing else is shown
    val backAction: () -> Unit = {
        val isInThread = listViewModel.isInThread
        val isShowingOverlay = listViewModel.isShowingOverlay
        when {
            // Order matters: with the picker open inside a thread, the first back closes the
            // picker, the second leaves the thread, and only the third leaves the screen.
            attachmentsPickerViewModel.isShowingAttachments -> attachmentsPickerViewModel.changeAttachmentState(false)
            isShowingOverlay -> listViewModel.selectMessage(null)
            isInThread -> {
                listViewModel.leaveThread()
                // The composer leaves the thread as well as the list, so new messages are no
                // longer sent as thread replies.
                composerViewModel.leaveThread()
            }
            else -> coroutineScope.launch { viewState.backClicked.action() }
        }
    }

    // The handler is always enabled, so system back runs the same chain as the header button.
    BackHandler { backAction() }

    // The constant key runs this once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect("scrollToFirstUnreadMessage") {
        listViewModel.scrollToFirstUnreadMessage()
    }

    // Only the listed colors and message bubble backgrounds and borders are overridden. Everything
    // else keeps the chat library defaults, and attachments are rendered by the single
    // B2bAttachmentFactory.
    ChatTheme(
        attachmentFactories = listOf(B2bAttachmentFactory(config = B2bAttachmentConfig())),
        colors = StreamColors.defaultColors().copy(
            appBackground = LocalAppColors.current.backgroundSecondary,
            barsBackground = LocalAppColors.current.backgroundPrimary,
            overlayDark = LocalAppColors.current.overlay,
            textHighEmphasisInverse = LocalAppColors.current.textInverse,
            inputBackground = LocalAppColors.current.backgroundPrimary,
        ),
        otherMessageTheme = MessageTheme.defaultOtherTheme().copy(
            backgroundColor = LocalAppColors.current.backgroundPrimary,
            backgroundBorder = BorderStroke(1.dp, LocalAppColors.current.borderPrimary),
        ),
        ownMessageTheme = MessageTheme.defaultOwnTheme().copy(
            backgroundColor = LocalAppColors.current.backgroundAccent,
            backgroundBorder = BorderStroke(1.dp, LocalAppColors.current.borderPrimary),
        ),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ChatHeader(
                channelName = viewState.channelName,
                onBack = backAction,
                channel = listViewModel.channel,
                modifier = Modifier.fillMaxWidth()
            )
            // weight(1f) makes the list fill the height left between the header and the composer.
            MessageList(
                viewModel = listViewModel,
                modifier = Modifier.weight(1f),
                onMediaGalleryPreviewResult = { result ->
                    when (result?.resultType) {
                        MediaGalleryPreviewResultType.QUOTE -> {
                            // If the quoted message is not found in the list, nothing happens.
                            listViewModel.getMessageById(result.messageId)?.let { message ->
                                composerViewModel.performMessageAction(Reply(message))
                            }
                        }
                        MediaGalleryPreviewResultType.SHOW_IN_CHAT -> {
                            // The parent id lets the list open the right thread when the target
                            // message is a thread reply.
                            listViewModel.scrollToMessage(
                                messageId = result.messageId,
                                parentMessageId = result.parentMessageId
                            )
                        }
                        // A null result, such as when the gallery is closed with no action, is
                        // ignored.
                        null -> Unit
                    }
                }
            )
            MessageComposer(
                viewModel = composerViewModel,
                onAttachmentsClick = { attachmentsPickerViewModel.changeAttachmentState(true) },
                onCommandsClick = composerViewModel::toggleCommandsVisibility
            )
        }
    }
}
