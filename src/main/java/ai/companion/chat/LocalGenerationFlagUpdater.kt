package ai.companion.chat

import io.getstream.chat.android.models.Message
import androidx.compose.runtime.State

/**
 * Sets the local "generating" flag of a message to false
 * and removes its retry timestamp.
 */
class LocalGenerationFlagUpdater(
    private val messageState: State<Message?>,
    private val chatClient: av1.b_2?
) {

    /**
     * Does nothing without a current message or a client.
     */
    suspend fun run() {
        val original = messageState.value ?: return
        val client = chatClient ?: return

        val extras = original.extraData

        // Clear the local generation flag and drop the retry timestamp.
        val updatedExtras = extras + mapOf("generating_local" to false) - "retry_timestamp"

        // Build the updated message with new extras.
        val updatedMessage = original.copy(extraData = updatedExtras)

        // Commit the update.
        client.c.I(updatedMessage).await()
    }
}
