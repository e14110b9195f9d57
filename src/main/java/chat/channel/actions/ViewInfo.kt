/*
 * Channel action for viewing info, holding the Channel to show.
 */
package chat.channel.actions

import chat.base.ChannelAction
import io.getstream.chat.android.models.Channel

data class ViewInfo(
    val channel: Channel,
) : ChannelAction()
