/*
 * Chat event callbacks with default bodies: the two notification methods do nothing, and
 * onChannelQueried returns Success(Unit).
 */
package chat.listeners

import app.result2.Result
import io.getstream.chat.android.models.Message

/** Listener for chat events */
public interface ChatEventListener {
    public suspend fun onMessageSent(cid: String, result: Result<Message>) {}
    public suspend fun onChannelQueried(cid: String): Result<Unit> = Result.Success(Unit)
    public suspend fun onChannelMarkedRead(cid: String) {}
}
