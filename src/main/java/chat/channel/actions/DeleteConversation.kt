/*
 * Channel action carrying the target Channel; equality compares that channel.
 */
package chat.channel.actions

import chat.base.ChannelAction
import io.getstream.chat.android.models.Channel

data class DeleteConversation(
    val channel: Channel,
) : ChannelAction()
