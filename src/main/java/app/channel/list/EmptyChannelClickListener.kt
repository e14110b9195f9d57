/*
 * Accepts channel clicks and does nothing with them, since onClick has no body.
 */
package app.channel.list

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class EmptyChannelClickListener : ChannelListView.ChannelClickListener {
    override fun onClick(it: Channel) {
        // Intentionally empty
    }
}
