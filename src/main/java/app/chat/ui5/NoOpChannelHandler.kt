/*
 * Channel callback that ignores its argument and does nothing.
 */
package app.chat.ui5

import io.getstream.chat.android.models.Channel

class NoOpChannelHandler :
    (Channel) -> Unit {
    override fun invoke(channel: Channel) { }
}
