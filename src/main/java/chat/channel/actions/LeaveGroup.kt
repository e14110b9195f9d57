/*
 * Channel action for leaving a group, holding the affected Channel.
 */
package chat.channel.actions

import chat.base.ChannelAction
import io.getstream.chat.android.models.Channel

data class LeaveGroup(
    val channel: Channel,
) : ChannelAction()
