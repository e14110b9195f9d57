package chat.ui.extensions

import chat.messagelist.MessageListItem
import io.getstream.chat.android.ui.common.state.messages.list.MessagePosition

/**
 * True when the item's positions include BOTTOM or NONE.
 */
public fun MessageListItem.MessageItem.isBottomOrNone(): Boolean =
    positions.let { positions ->
        positions.contains(MessagePosition.BOTTOM) || positions.contains(MessagePosition.NONE)
    }
