/*
 * Supplies the pieces of a channel screen built on the Stream chat compose components: a
 * close-only attachments sheet, a top bar with back navigation that reports a screen view, a
 * bottom bar and the message list. The bottom bar swaps the composer for a read-only banner when
 * the chat is not active. All pieces share the message list, composer and attachments picker view
 * models passed in. The bottom bar opens the attachments picker, and the picker content closes it
 * again.
 */
package app.chat.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.workoutme.R
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposer
import io.getstream.chat.android.compose.ui.messages.list.MessageList
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Channel

/**
 * The attachments picker's sheet: it has no attachment source, so it only closes, reporting no
 * selected attachments to [onResult].
 */
@Composable
fun AttachmentsPickerContent(
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    onResult: (Int) -> Unit,
    composerViewModel: MessageComposerViewModel,
) {
    Column(modifier = Modifier.fillMaxWidth().background(ChatTheme.colors.appBackground)) {
        // The picker is hidden through its view model before onResult is called with 0.
        TextButton(
            onClick = {
                attachmentsPickerViewModel.changeAttachmentState(false)
                onResult(0)
            },
        ) {
            Text(stringResource(R.string.stream_compose_attachments_close))
        }
    }
}

/**
 * The channel's top bar with the back button; it reports the screen view of the channel once.
 */
@Composable
fun ChannelTopBar(
    showAvatar: Boolean,
    listViewModel: MessageListViewModel,
    onScreenView: (String) -> Unit,
    showQuote: Boolean,
    showDeleted: Boolean,
    onBack: () -> Unit,
    onAction: (String) -> Unit,
    navigateToProfile: (String, String) -> Unit,
) {
    // The channel id keys the screen-view effect below.
    val cid = listViewModel.channel.cid
    // The effect runs on first composition and again only when the channel id changes, so
    // recompositions report no extra views. For example, switching from channel a to channel b
    // reports b once.
    LaunchedEffect(cid) { onScreenView(cid) }
    // The title slot is empty; only the back icon and the bar colour are set.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        },
        backgroundColor = ChatTheme.colors.barsBackground,
    )
}

/**
 * The composer of an active chat, above it the channel's first system message; an inactive chat
 * shows the read-only banner instead of the composer.
 */
@Composable
fun ChannelBottomBar(
    composerViewModel: MessageComposerViewModel,
    channelStatus: Channel,
    chatActiveStatus: ChatActiveStatus,
    onMessageClick: ((String, String) -> Unit)?,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    listViewModel: MessageListViewModel,
    pickerState: Int,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Any status other than ACTIVE counts as inactive and hides the composer.
        if (chatActiveStatus != ChatActiveStatus.ACTIVE) {
            ReadOnlyChatBanner()
        } else {
            // Picks the first message of type "system" in the order of channelStatus.messages.
            // When there is none, nothing is pinned above the composer.
            val systemMessage = channelStatus.messages.firstOrNull { it.type == "system" }
            if (systemMessage != null) PinnedSystemMessage(text = systemMessage.text)
            // The attachments button only opens the picker through the shared view model;
            // AttachmentsPickerContent is what closes it.
            MessageComposer(
                viewModel = composerViewModel,
                onAttachmentsClick = { attachmentsPickerViewModel.changeAttachmentState(true) },
                onCommandsClick = { composerViewModel.toggleCommandsVisibility() },
            )
        }
    }
}

/**
 * The channel's messages inside the scaffold's [padding]; gallery results go to
 * [onMediaGalleryPreviewResult].
 */
@Composable
fun ChannelMessages(
    padding: PaddingValues,
    listViewModel: MessageListViewModel,
    showFooter: Boolean,
    navigateToProfile: (String, String) -> Unit,
    onMediaGalleryPreviewResult: (MediaGalleryPreviewResult?) -> Unit,
) {
    // fillMaxSize comes before padding, so the list takes all the space and then insets its
    // content by the scaffold's padding.
    MessageList(
        viewModel = listViewModel,
        modifier = Modifier.fillMaxSize().padding(padding),
        onMediaGalleryPreviewResult = onMediaGalleryPreviewResult,
    )
}
