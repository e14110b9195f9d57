// Stand-in for Stream Chat Compose's channel list view model (io.getstream:stream-chat-android-compose), which
// no registry serves. It is made by ChannelViewModelFactory from the client and the sort; the channel items
// read the client's current user from it, and the channel list the client's channels (no server: in memory,
// in the order they were opened).
package io.getstream.chat.android.compose.viewmodel.channels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySorter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ChannelListViewModel(
    val chatClient: ChatClient,
    val initialSort: QuerySorter<Channel>,
) : ViewModel() {

    /** The client's current user. */
    val user: StateFlow<User?> = chatClient.user

    /** One item per channel of the client. */
    val channels: StateFlow<List<ItemState.ChannelItemState>> =
        chatClient.channels.map { channels -> channels.map { ItemState.ChannelItemState(it) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, chatClient.channels.value.map { ItemState.ChannelItemState(it) })
}

class ChannelViewModelFactory(
    private val chatClient: ChatClient = ChatClient.instance(),
    private val querySort: QuerySorter<Channel>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == ChannelListViewModel::class.java) { "ChannelViewModelFactory can only create ChannelListViewModel" }
        return ChannelListViewModel(chatClient, querySort) as T
    }
}
