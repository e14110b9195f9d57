/*
 * Declares a hook that receives a channel-creation call with its type, id, members and extra data
 * and returns a Result of Channel.
 */
package chat.pipeline

import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.chat.android.models.Channel

/**
 * Intercepts the call that creates a channel.
 */
public interface ChannelInterceptor {
    public fun interceptChannelCreation(
        call: Call<Channel>,
        channelType: String,
        channelId: String,
        members: List<String>,
        extraData: Map<String, Any>,
    ): Result<Channel>
}
