/*
 * Supplies no option icon for any channel: invoke returns null for every channel it receives.
 */
package app.channel.list

import android.graphics.drawable.Drawable
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView

class NullChannelIconProvider : ChannelListView.ChannelOptionIconProvider {
    override fun invoke(it: Channel): Drawable? {
        return null
    }
}
