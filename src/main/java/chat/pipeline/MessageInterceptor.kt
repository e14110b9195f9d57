package chat.pipeline

import app.coroutines.ChatResult
import app.coroutines.Deferred
import io.getstream.chat.android.models.Message

/**
 * Intercepts a message call.
 */
public interface MessageInterceptor {
    /**
     * channelType may be null; messageId is always supplied.
     */
    public fun interceptMessage(
        call: Deferred<Message>,
        channelType: String?,
        messageId: String,
    ): ChatResult<Message>

}
