/*
 * Accepts user clicks from the channel list and ignores them; onClick has no body.
 */
package app.channel.list

import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class EmptyUserClickListener : ChannelListView.UserClickListener {
    override fun onClick(it: User) {
        // Intentionally empty
    }
}
