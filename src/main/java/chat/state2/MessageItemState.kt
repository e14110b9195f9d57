/*
 * Immutable entry for one message in the list, bundling the message with its group position,
 * thread, ownership, read, footer and deleted-visibility settings.
 */
package chat.state2

import app.work.async.FocusState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.common.state.DeletedMessageVisibility

data class MessageItemState(
    val message: Message,
    val groupPosition: GroupPosition,
    val parentMessageId: String?,
    val isMine: Boolean,
    val focusState: FocusState?,
    val isInThread: Boolean,
    val currentUser: User?,
    val isMessageRead: Boolean,
    val shouldShowFooter: Boolean,
    val deletedMessageVisibility: DeletedMessageVisibility,
) : MessageListItemState() {
    /**
     * Returns a copy with only focusState replaced, leaving this instance unchanged, so equality
     * then reflects the new focus.
     */
    fun withFocusState(focusState: FocusState?): MessageItemState = this.copy(focusState = focusState)
}
