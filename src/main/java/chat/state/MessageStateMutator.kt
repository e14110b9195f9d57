/*
 * Pushes a new or changed message through the logic registry in a fixed order: first into its
 * channel's logic, then to every registered listener, then into its message logic. The channel and
 * message logic lookups may return null, and that step is then skipped while listeners are still
 * notified.
 */
package chat.state

import chatlogic.LogicRegistry
import globalstate.GlobalStateStore
import io.getstream.chat.android.models.Message
import session.UserSession

internal class MessageStateMutator(
    val logic: LogicRegistry,
    val clientState: UserSession,
    globalState: GlobalStateStore
) {
    fun addMessage(message: Message) {
        val channelLogic = logic.channelLogic(message)
        channelLogic?.upsertMessage(message)

        logic.listeners().forEach {
            it.onMessageUpdated(message)
        }

        val messageLogic = logic.messageLogic(message)
        messageLogic?.mutator?.addMessage(message)
    }

    /**
     * Same order as addMessage, but calls updateMessage on the channel logic and upsertMessage on
     * the message logic instead of the add variants.
     */
    fun updateMessage(message: Message) {
        val channelLogic = logic.channelLogic(message)
        channelLogic?.updateMessage(message)

        logic.listeners().forEach {
            it.onMessageUpdated(message)
        }

        val messageLogic = logic.messageLogic(message)
        messageLogic?.upsertMessage(message)
    }


}
