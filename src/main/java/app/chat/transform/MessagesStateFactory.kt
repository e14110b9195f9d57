/*
 * Kind 0 builds a MessagesState from a loading flag and a message list; any other kind returns the
 * later of two session data points by timestamp.
 */
package app.chat.transform

import app.health.model.SessionDataPoint
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessagesState

class MessagesStateFactory(val kind: Int) : (Any?, Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val isLoading = p1 as Boolean
            val messages = p2 as List<Message>
            // Loading takes priority: true with any list gives Loading, false with an empty list
            // gives OfflineNoResults, and false with messages gives Result.
            if (isLoading) {
                MessagesState.Loading
            } else if (messages.isEmpty()) {
                MessagesState.OfflineNoResults
            } else {
                MessagesState.Result(messages)
            }
        }
        else -> {
            val firstValue = p1 as SessionDataPoint
            val secondValue = p2 as SessionDataPoint
            // Equal timestamps return secondValue, because firstValue is kept only when its
            // timestamp is strictly later.
            if (!firstValue.timestamp.isAfter(secondValue.timestamp)) secondValue else firstValue
        }
    }
}
