package chat.channelactions

import di.chat.ChannelState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Member

// Ignores the combined values and rebuilds the channel from the current state on every change.
internal class ChannelStateSuspendFunction(private val channelState: ChannelState) : suspend (ChannelData, List<Member>, Int) -> Channel {

    override suspend operator fun invoke(
        channelData: ChannelData,
        members: List<Member>,
        watcherCount: Int
    ):
            Channel {
        // Reading the state directly picks up every field at the moment of each change, not only
        // the three combined values.
        return channelState.toChannel()
    }
}
