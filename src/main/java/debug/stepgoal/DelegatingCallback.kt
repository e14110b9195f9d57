package debug.stepgoal

import chat.messagelist.MessageActions
import chat.messagelist.MessageItem
import chat.messagelist.MessageItemViewHolder
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

// Shared callback: type 0 serves the step goal text field, any other type a message item view
class DelegatingCallback(val type: Int, val owner: Any?, val target: Any?) : (Any?) -> Unit {
    /**
     * newValue is ignored in both branches.
     */
    override fun invoke(newValue: Any?) {
        when (type) {
            // owner may be null and is then skipped, but target must be a FocusManager.
            0 -> {
                (owner as SoftwareKeyboardController?)?.b()
                (target as FocusManager).x(false)
            }
            else -> {
                val actions = owner as MessageActions
                val viewHolder = target as MessageItemViewHolder
                // Throws if the item is not MessageItem.Content.
                actions.messageLongClicked().onEvent((viewHolder.item as MessageItem.Content).message)
            }
        }
    }
}
