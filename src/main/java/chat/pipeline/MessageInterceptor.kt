/*
 * Declares a hook taking a message call, a nullable channel type and a message id, and returning a
 * Result.
 */
package chat.pipeline

import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.chat.android.models.Message

/**
 * Intercepts a message call.
 */
public interface MessageInterceptor {
    public fun interceptMessage(
        call: Call<Message>,
        channelType: String?,
        messageId: String,
    ): Result<Message>

}
