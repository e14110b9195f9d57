/*
 * Reacts to chat events by setting a message's sync status and spreading the result through the
 * logic registry. Both event handlers end in upsertMessage, which updates the channel logic,
 * notifies every listener and upserts into the message logic, in that order.
 */
package chat.state

import app.result2.Result
import chat.listeners.ChatEventListener
import chatlogic.LogicRegistry
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import session.UserSession

/**
 * Updates a messages state.
 *
 */
internal class MessageUpdater(
    private val logicRegistry: LogicRegistry,
    private val clientState: UserSession
) : ChatEventListener {

    override suspend fun onChannelMarkedRead(cid: String) {
        val channelLogic = logicRegistry.channelLogic(cid)
        // The message is looked up using the cid itself; if the channel logic or the message is
        // missing, nothing happens.
        val message = channelLogic?.findMessage(cid) ?: return
        // IN_PROGRESS when the session reports network, otherwise SYNC_NEEDED.
        val syncStatus = if (clientState.isNetworkAvailable()) SyncStatus.IN_PROGRESS else SyncStatus.SYNC_NEEDED
        upsertMessage(message.copy(syncStatus = syncStatus))
    }

    override suspend fun onMessageSent(cid: String, result: Result<Message>) {
        when (result) {
            is Result.Success -> {
                // On success, the returned message replaces the stored one, marked COMPLETED.
                upsertMessage(result.value.copy(syncStatus = SyncStatus.COMPLETED))
            }
            is Result.Failure -> {
                // A failure carries no message, so the stored one found via the cid is marked
                // SYNC_NEEDED; if none is found, the failure changes nothing.
                val channelLogic = logicRegistry.channelLogic(cid)
                val message = channelLogic?.findMessage(cid)
                    if (message != null) {
                        val updatedMessage = message.copy(syncStatus = SyncStatus.SYNC_NEEDED)
                        upsertMessage(updatedMessage)
                    }
            }
        }
    }

    fun upsertMessage(message: Message) {
        val channelLogic = logicRegistry.channelLogic(message.cid)
        channelLogic?.updateMessage(message)

        logicRegistry.listeners().forEach {
            it.onMessageUpdated(message)
        }

        // Message logic is keyed by message id here, while the channel logic above is keyed by
        // cid.
        val messageLogic = logicRegistry.messageLogic(message.id)
        messageLogic?.upsertMessage(message)
    }
}
