package chat.channelactions

import di.chat.ChannelState
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Listens to the channel data, members and watcher count of the given [ChannelState].
 * On any change a new [Channel] is emitted.
 */
internal class ChannelFlatMapLatest (private val flowCollector: FlowCollector<Channel>,private val upstreamValue :ChannelState){
   suspend fun run() {
        // Suspends until the combined flow ends or collection is cancelled. combine emits nothing
        // until each of the three flows has emitted once.
        flowCollector.emitAll(
            combine(
                upstreamValue.channelData,
                upstreamValue.members,
                upstreamValue.watcherCount,
                ChannelStateSuspendFunction(upstreamValue)
            )
        )
    }
}
