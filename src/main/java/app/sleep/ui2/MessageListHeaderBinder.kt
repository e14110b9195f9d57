/*
 * Binds a value according to kind. Kind 0 treats the target as a callback and runs it. Any other
 * kind treats the target as a message list header view and fills it from a channel.
 */
package app.sleep.ui2

import app.bindings.ChatBindings
import app.chat.extensions.formatChannelStatus
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView

internal class MessageListHeaderBinder(
    private val kind: Int,
    private val target: Any
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (this.kind) {
            0 -> {
                val onInvoke = this.target as Function0<Unit>
                // This cast only checks that the item is a Boolean; its value is ignored, and any
                // other type throws ClassCastException.
                item as Boolean
                onInvoke()
            }

            else -> {
                val view = this.target as MessageListHeaderView
                val channel = item as Channel
                // The title is produced by the shared channel name formatter for the current user.
                // The avatar and the online-status subtitle are then taken from the same channel.
                view.setTitle(
                    ChatBindings.channelNameFormatter()
                        .format(channel, ChatBindings.currentUserProvider.get())
                )
                view.setAvatar(channel)
                val context = view.context
                view.setOnlineStateSubtitle(channel.formatChannelStatus(context))
            }
        }
    }
}
