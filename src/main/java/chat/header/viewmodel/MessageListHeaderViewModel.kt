package chat.header.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import di.chat.ChannelState
import io.getstream.chat.android.client.setup.state.ClientState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.extensions.watchChannelAsState
import io.getstream.log.taggedLogger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * ViewModel providing channel, typing and user states for the message list header.
 *
 * @param cid The channel ID used to watch the channel state.
 * @param messageId Optional message ID; when set, no messages are requested with the channel.
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class MessageListHeaderViewModel(cid: String, messageId: String? = null) : ViewModel() {

    /**
     * Uses the shared ChatClient instance, so the client must already be built before this
     * ViewModel is created.
     */
    private val chatClient: ChatClient = ChatClient.instance()
    private val clientState: ClientState = chatClient.clientState

    /**
     * Message limit used when watching the channel: 0 when a message ID is given, 30 otherwise.
     */
    private val messageLimit: Int = messageId?.let { 0 } ?: 30
    private val logger by taggedLogger("Chat:MessagesHeaderVM")

    /**
     * Runs after messageLimit is set, because property initializers and init blocks execute in
     * declaration order.
     */
    init {
        logger.d {
            "[observeChannelState] cid: $cid, " +
                "messageId: $messageId, " +
                "messageLimit: $messageLimit"
        }
    }

    /**
     * Null channel states are dropped, so every flow derived below starts only once the watched
     * channel has a state. The watch runs in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    private val channelStateFlow: Flow<ChannelState> = chatClient.watchChannelAsState(
        cid,
        messageLimit,
        viewModelScope,
    ).filterNotNull()

    // region LiveData

    public val channelNameState = channelStateFlow
        .flatMapLatest { it.channelData }
        .asLiveData()

    /**
     * Users in the channel that are currently typing.
     */
    public val typingUsers: LiveData<List<User>> = channelStateFlow
        .flatMapLatest { it.typing }
        .map { it.users }
        .asLiveData()

    init {
        channelStateFlow
            .flatMapLatest { it.messages }
            .asLiveData()
        channelStateFlow
            .flatMapLatest { it.u() }
            .asLiveData()
    }

    public val currentUser = clientState.f.asLiveData()

    /**
     * A holder of the [Message] exposed by [message].
     */
    private val mutableMessage: MutableLiveData<Message?> = MutableLiveData()

    /**
     * Read-only view of [mutableMessage].
     */
    public val message: LiveData<Message?> = mutableMessage

    // endregion
}
