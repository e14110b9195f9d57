/*
 * Clears a typing flag. When the waiting flag is set, it then suspends for the rest of a 30-second
 * window counted from the latest known activity and sets the typing flag back to true.
 */
package ai.companion.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.getstream.chat.android.models.Message
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Hides the flag, then shows it again once 30 seconds have passed since the last activity
public suspend fun CoroutineScope.AiBotEventSubscription(
    typingState: MutableState<Boolean>,
    waitingFlag: MutableState<Boolean>,
    lastActivityTime: State<Any?>,
    lastMessage: State<Message?>
) {
    typingState.value = false
    if (waitingFlag.value) {
        val lastActivityValue = lastActivityTime.value
        // The activity time may be a Date, epoch milliseconds or an ISO-8601 string. Unparseable
        // strings and any other type fall back to the last message's createdAt.
        val lastActivity = when (lastActivityValue) {
            is Date -> lastActivityValue
            is Number -> Date(lastActivityValue.toLong())
            is String -> try {
                Date.from(Instant.parse(lastActivityValue))
            } catch (e: DateTimeParseException) {
                null
            }
            else -> null
        } ?: lastMessage.value?.createdAt

        val now = System.currentTimeMillis()
        val elapsed = if (lastActivity != null) now - lastActivity.time else 0L
        // For example, activity 12,000 ms ago gives an 18,000 ms wait, and activity 45,000 ms ago
        // clamps to 0. With no known time, elapsed is 0, so the full 30 s is waited.
        val remaining = (30000L - elapsed).coerceAtLeast(0L)
        delay(remaining)
        typingState.value = true
    }
}
