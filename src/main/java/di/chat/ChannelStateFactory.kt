/*
 * Declares how a channel state handle is made from a channel type and id.
 */
package di.chat

import chatchannel.ChannelStateHandle

interface ChannelStateFactory {
    fun createChannelState(channelType: String, channelId: String): ChannelStateHandle
}
