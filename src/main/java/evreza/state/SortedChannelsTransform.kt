/*
 * Builds the unsorted channel list from the raw map. A null map stays null. Otherwise the map
 * values and the latest users go through jv1.c_2.l, and each resulting channel is copied with only
 * the live locations whose cid equals its own.
 */
package evreza.state

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Location
import io.getstream.chat.android.models.User

internal object SortedChannelsTransform {
    fun sortedChannels(
        channelsMap: Map<String, Channel>?,
        latestUsers: Map<String, User>,
        currentLocations: List<Location>,
    ): List<Channel>? {
        return if (channelsMap == null) {
            null
        } else {
            val channels: List<Channel> = jv1.c_2.l(channelsMap.values, latestUsers)
                .map { channel ->
                    channel.copy(locations = currentLocations.filter { it.cid == channel.cid })
                }
            channels
        }
    }
}
