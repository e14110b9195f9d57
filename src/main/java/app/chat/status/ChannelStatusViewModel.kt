/*
 * Turns the chat client's messages for one channel id into a StateFlow of Channel objects for the
 * UI. A factory is included so that the view model can be obtained for that id. Each list of
 * messages is wrapped in a new Channel that carries only the cid and those messages.
 */
package app.chat.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The channel of [cid] with its latest messages, kept up to date from the chat client.
 */
class ChannelStatusViewModel(
    private val cid: String,
    chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {

    /**
     * Collection starts eagerly in the view model scope as soon as the object is built. The
     * initial value comes from the current messages, so state already holds a channel before the
     * first emission.
     */
    val state: StateFlow<Channel> = chatClient.messages(cid)
        .map { messages -> channelOf(messages) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, channelOf(chatClient.messages(cid).value))

    /**
     * A new Channel is built for each list, so every update yields a distinct state value.
     */
    private fun channelOf(messages: List<io.getstream.chat.android.models.Message>): Channel =
        Channel(cid).apply { this.messages = messages }
}

/** Makes the [ChannelStatusViewModel] of [cid]. */
class ChannelStatusViewModelFactory(private val cid: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any other class fails with IllegalArgumentException, which guards the
        // unchecked cast below.
        require(modelClass == ChannelStatusViewModel::class.java) { "ChannelStatusViewModelFactory can only create ChannelStatusViewModel" }
        return ChannelStatusViewModel(cid) as T
    }
}
