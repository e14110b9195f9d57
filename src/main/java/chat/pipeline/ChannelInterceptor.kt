package chat.pipeline

import app.coroutines.ChatResult
import app.coroutines.Deferred
import io.getstream.chat.android.models.Channel

/**
 * Intercepts the call that creates a channel.
 */
public interface ChannelInterceptor {
    /**
     * Implementations receive the creation call and return the result that callers get in its
     * place.
     */
    public fun interceptChannelCreation(
        call: Deferred<Channel>,
        channelType: String,
        channelId: String,
        members: List<String>,
        extraData: Map<String, Any>,
    ): ChatResult<Channel>
}
