/*
 * Decides whether channel events add or remove a list entry by checking a snapshot of the channel
 * map in channelsFlow and the current user in clientState. BaseEventFilter.handleEvent calls both
 * mapping methods and also reads clientState directly.
 */
package channelfilter

import chat.event.SetCurrentMealPlanUseCase
import chat.event.SetCurrentMealPlanUseCase.ChannelAdded
import chat.event.SetCurrentMealPlanUseCase.ChannelRemoved
import chat.event.SetCurrentMealPlanUseCase.NoChange
import chat.state3.ChatClientState
import kotlinx.coroutines.flow.StateFlow
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.client.models.Member

public class ChannelEventFilter(
    public val channelsFlow: StateFlow<Map<String, Channel>?>,
    public val clientState: ChatClientState
) : BaseEventFilter() {


    /**
     * Tries to map an event of type [ChatFragmentE].
     */
    public fun mapNewChannel(channel: Channel?): SetCurrentMealPlanUseCase {
        // The map is read once per call, so the result reflects the snapshot at that moment.
        val channels: Map<String, Channel>? = channelsFlow.value
        if (channels == null || channel == null) {
            return NoChange
        }

        // The lookup treats map keys as cids. If the map holds "messaging:a" and the channel's cid
        // is "messaging:a", the result is NoChange, otherwise ChannelAdded.
        return if (channels.containsKey(channel.cid)) {
            NoChange
        } else {
            ChannelAdded(channel)
        }
    }

    /**
     * Tries to map an event of type [MemberRemoved].
     */
    public fun mapMemberRemoved(cid: String, member: Member): SetCurrentMealPlanUseCase {
        // Only a removal of the current user affects the list. Removals of other members give
        // NoChange.
        return if (member.userId != clientState.user.value?.id) {
            NoChange
        } else {
            val channels: Map<String, Channel>? = channelsFlow.value
            when {
                channels == null -> NoChange
                // Only channels already in the map are reported as removed.
                channels.containsKey(cid) -> ChannelRemoved(cid)
                else -> NoChange
            }
        }
    }
}
