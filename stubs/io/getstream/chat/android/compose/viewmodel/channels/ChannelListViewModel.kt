// Stand-in for Stream Chat Compose's channel list view model (io.getstream:stream-chat-android-compose), which
// no registry serves. It is made by ChannelViewModelFactory from the client and the sort; the channel items
// read the client's current user from it.
package io.getstream.chat.android.compose.viewmodel.channels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySorter
import kotlinx.coroutines.flow.StateFlow

class ChannelListViewModel(
    val chatClient: ChatClient,
    val initialSort: QuerySorter<Channel>,
) : ViewModel() {

    /** The client's current user. */
    val user: StateFlow<User?> = chatClient.user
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
