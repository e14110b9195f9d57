package app.chat.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dimens.Dimens
import app.error2.ErrorState
import channel.state.ChannelItemState
import channel.ui.channelItem
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowSnackbarMessage
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.channels.list.ChannelList
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.localizedStringResource
import app.theme.colorsLocal as LocalAppColors

/**
 * The chat list's content, as ChatListScreen calls it (written from the first commit's compiled
 * form of this body, ChatListContent/FrozenChannelsContent/ChannelListItemContent/
 * ChannelListComposable, which stay out): room is left for the bottom navigation when the list is
 * a tab. Loaded: once the chat is connected, goes straight to the chat when the list is not to be
 * shown, takes back presses, and shows the coach channels (sorted by "frozen") in the chat theme
 * with the app's colours. Error: the unknown-error snackbar and the error with retry. Otherwise a
 * centred progress indicator. Each channel is drawn by channel.ui.channelItem (the first commit's row, which the
 * compiled form calls as channelui.channelItem).
 */
@Composable
internal fun ChatListContent(
    viewState: ChatListViewState,
    coroutineScope: CoroutineScope,
    popupHostState: PopupHostState,
) {
    // Initial has no isBottomTab flag, so it never receives the bottom navigation padding.
    val isBottomTab = when (viewState) {
        is ChatListViewState.Loaded -> viewState.isBottomTab
        is ChatListViewState.Error -> viewState.isBottomTab
        is ChatListViewState.Loading -> viewState.isBottomTab
        is ChatListViewState.Initial -> false
    }
    val padding = PaddingValues(bottom = if (isBottomTab) Dimens.bottomNavigationHeight else 0.dp)
    when (viewState) {
        is ChatListViewState.Loaded -> {
            // The connection effect restarts when the connection flips or the state changes.
            LaunchedEffect(viewState.isChatConnected, viewState) {
                if (viewState.isChatConnected) NavigateToChatAction(viewState)
            }
            if (viewState.isChatConnected) {
                // Back presses are intercepted only while the connected channel list is shown.
                BackHandler(enabled = true) { coroutineScope.launch { BackClickAction(viewState) } }
                val appColors = LocalAppColors.current
                ChatTheme(
                    colors = StreamColors.defaultColors().copy(
                        textHighEmphasis = appColors.textPrimary,
                        textLowEmphasis = appColors.textSecondary,
                        appBackground = appColors.backgroundPrimary,
                        primaryAccent = appColors.accent,
                    ),
                ) {
                    FrozenChannels(padding, coroutineScope, viewState)
                }
            }
        }
        is ChatListViewState.Error -> {
            PopupHost(popupHostState)
            ShowSnackbarMessage(
                popupHostState,
                localizedStringResource(R.string.manage_your_data_withdraw_popup_unknown_error),
                R.drawable.ic_checkbox_fill,
                null,
            )
            ErrorState(
                errorType = ErrorType.UNKNOWN,
                modifier = Modifier.padding(padding),
                showRetry = true,
                onRetry = { coroutineScope.launch { ReloadClickAction(viewState) } },
            )
        }
        else -> Box(modifier = Modifier.fillMaxWidth().padding(padding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/** The coach channels of the shared chat client, sorted by "frozen"; a tap opens the channel. */
@Composable
private fun FrozenChannels(padding: PaddingValues, coroutineScope: CoroutineScope, viewState: ChatListViewState) {
    val channelListViewModel: ChannelListViewModel =
        viewModel(factory = ChannelViewModelFactory(ChatClient.instance(), QuerySortByField.ascByName("frozen")))
    ChannelList(
        modifier = Modifier.fillMaxWidth().padding(padding),
        viewModel = channelListViewModel,
        channelContent = { item ->
            // Reading the user makes each item recompose when the client's user changes.
            val user by channelListViewModel.user.collectAsState()
            channelItem(ChannelItemState.ChannelItem(item.channel, item.isMuted, item.typingUsers, null), user) { channel ->
                coroutineScope.launch { ChannelClickAction(viewState, channel) }
            }
        },
        divider = {
            // A 1-tall, full-width line, inset 20 on the start side only.
            Divider(
                modifier = Modifier.padding(start = 20.dp).fillMaxWidth().height(1.dp),
                color = LocalAppColors.current.dividerColor,
            )
        },
    )
}
