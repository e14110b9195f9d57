/*
 * Chooses the a_2 case for a channel list. Loading or null channels give a_3.a, an empty list
 * gives c_2.a, and any other list is wrapped in d_2. Loading takes priority even when channels are
 * present.
 */
package evreza.state

import h12.a_2
import io.getstream.chat.android.models.Channel

internal object ChannelsStateDataTransform {
    fun transform(loading: Boolean, channels: List<Channel>?): a_2 {
        return when {
            loading || channels == null -> a_2.a_3.a
            channels.isEmpty() -> a_2.c_2.a
            else -> a_2.d_2(channels)
        }
    }
}
