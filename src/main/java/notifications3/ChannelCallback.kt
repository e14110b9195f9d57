/*
 * Contract for receiving a possibly null channel list and creating one channel from a spec,
 * returning a string.
 */
package notifications3

import notificationchannels.ChannelSpec
import org.json.JSONArray

interface ChannelCallback {

    fun processChannelList(list: JSONArray?)

    fun createNotificationChannel(channel: ChannelSpec): String
}
