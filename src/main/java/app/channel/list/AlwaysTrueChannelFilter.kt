/*
 * Answers every channel long click with true and takes no other action.
 */
package app.channel.list

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class AlwaysTrueChannelFilter : ChannelListView.ChannelLongClickListener {
    override fun onLongClick(it: Channel): Boolean {
        return true
    }
}
