/*
 * Draws one row of a channel list. It first settles from the changed bits whether the item state
 * differs. When work is due, it reads the current user from the view model and keeps a click
 * handler bound to the listener scope and list state. Both go to channelItem.
 */
package app.chat.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import channelui.channelItem
import handlers.ChannelClickAction
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.models.User
import kotlinx.coroutines.CoroutineScope

class ChannelListItemContent(
    private val viewModel: ChannelListViewModel,
    private val listener: CoroutineScope,
    private val state: ChatListViewState,
) : Function4<LazyItemScope, ItemState.ChannelItemState, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        channelItemState: ItemState.ChannelItemState,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int = changed
        // Bits 0x30 are checked first, and only when both are clear is the composer asked. Bit
        // 0x40 selects identity comparison over equality. The answer is stored as 0x20 for changed
        // or 0x10 for unchanged.
        if ((dirty and 0x30) == 0) {
            val itemChanged = if ((dirty and 0x40) == 0) {
                composer.changed(channelItemState)
            } else {
                composer.changedInstance(channelItemState)
            }
            dirty = dirty or if (itemChanged) 0x20 else 0x10
        }
        // The body is skipped only when bits 0x80 and 0x10 are set and bit 1 is clear. For dirty =
        // 0x20, dirty and 0x91 is 0, which is not 144, so it runs.
        if (composer.shouldExecute(flags = dirty and 1, parametersChanged = (dirty and 0x91) != 144)) {
            val user: User? = collectAsState(viewModel.user, composer, 0).value
            val invalid = composer.changedInstance(listener) or composer.changed(state)
            var onChannelClick = composer.rememberedValue()
            // The handler is rebuilt when the listener instance or the state changed, or when the
            // slot is still empty on first pass. Otherwise the same object is reused.
            if (invalid || onChannelClick === Composer.Empty) {
                onChannelClick = ChannelClickAction(1, listener, state)
                composer.updateRememberedValue(onChannelClick)
            }
            // The last argument shifts the item bits down to the low slot; dirty 0x20 gives (0x20
            // shr 3) and 0xe = 4.
            channelItem(
                channelItemState,
                user,
                onChannelClick as ChannelClickAction,
                composer,
                (dirty shr 3) and 0xe,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
