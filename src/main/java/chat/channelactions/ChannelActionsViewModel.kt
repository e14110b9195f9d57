/*
 * Exposes one channel as LiveData. On creation it observes the state for cid with a message limit
 * of 0 in viewModelScope and drops null states. It emits a rebuilt Channel whenever data, members
 * or watcher count change. transformLatest cancels work on an older state once a newer state
 * arrives.
 */
package chat.channelactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import di.chat.ChannelState
import io.getstream.chat.android.models.Channel
import io.getstream.log.taggedLogger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ChannelActionsViewModel(
    cid: String,
) : ViewModel() {

    val channel: LiveData<Channel>

    init {
        val logger = taggedLogger("Chat:ChannelActionsVM").value
        logger.d { "[observeChannelState] cid: $cid, messageLimit: 0" }
        channel = ChannelRepository.observe(ChatClient.instance(), cid, 0, viewModelScope)
            .filterNotNull()
            .transformLatest<ChannelState, Channel> { channelState -> ChannelFlatMapLatest(this, channelState).run() }
            .asLiveData()
    }
}
