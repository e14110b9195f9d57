/*
 * Kind 0 gives a read state's unread count, or 0 for a null read state. Kind 1 passes a DrawScope
 * to e, and kind 2 tests for a burnt-calories entry with value 0. Other kinds negate an Int, as
 * TransitionSelector uses for slide offsets.
 */
package app.chat.transform

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.health.model.BurntCaloriesHistoryEntry
import io.getstream.chat.android.models.ChannelUserRead
import io.intercom.android.sdk.tickets.e

class UnreadCountMapper(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as ChannelUserRead?)?.unreadMessages ?: 0
        1 -> e(o as DrawScope)
        2 -> (o as BurntCaloriesHistoryEntry).value == 0
        else -> -(o as Int)
    }
}
