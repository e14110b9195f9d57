/*
 * Channel list callbacks in which every method has a default body, so an implementation may
 * override any subset of them.
 */
package chat.listeners

import app.result2.Result
import chat.request.EvreZaRequest2
import io.getstream.chat.android.models.Channel

/** Listener for channel list events */
public interface ChannelListListener {

    /**
     * Default returns Success(Unit) and does no other work.
     */
    public suspend fun evreZa(request: EvreZaRequest2): Result<Unit> {
        return Result.Success(Unit)
    }
    public suspend fun onChannelsLoaded(result: Result<List<Channel>>, request: EvreZaRequest2) {}
    public suspend fun onChannelEvent(request: EvreZaRequest2) {}
}
