package ai.companion.chat

import io.getstream.chat.android.models.Message
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Updates the message extras to mark it as "retry pending":
 * sets the retry timestamp and removes the generating flags.
 *
 * If the update succeeds, the local state flags are updated too.
 */
class RetryTimestampUpdater(
    private val messageState: State<Message?>,
    private val chatClient: av1.b_2?,
    private val retryTimestamp: Long,
    private val retryScheduled: MutableState<Boolean>,
    private val localGenerationFlag: MutableState<Boolean>,
    private val errorFlag: MutableState<Boolean>
) {

    suspend fun run() {
        val original = messageState.value ?: return
        val client = chatClient ?: return

        // Build updated extra metadata.
        val extras = original.extraData

        // Adds or overwrites retry_timestamp and drops all three generating keys; absent keys are
        // ignored.
        val updatedExtras = extras + mapOf("retry_timestamp" to retryTimestamp) -
            "generating" -
            "generating_local" -
            "generating_error"

        val updatedMessage = original.copy(extraData = updatedExtras)

        // Apply update.
        val result = client.c.I(updatedMessage).await()

        // If successful, mark retry pending.
        if (result is m62.c_2.b_2) {
            // Local flags change only when the result is m62.c_2.b_2; on any other result they
            // keep their values.
            retryScheduled.value = true
            // The local generating flag is set to true even though the generating keys were just
            // removed from the extras.
            setGeneratingFlag(localGenerationFlag, true)
            setRetryFlag(errorFlag, false)
        }

        // If failed — nothing changes.
    }
}
