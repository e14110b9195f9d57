package app.channel.list

import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

/**
 * User click listener that ignores every click.
 */
class EmptyUserClickListener : ChannelListView.k_2 {
    override fun a(it: User) {
        // Intentionally empty
    }
}
