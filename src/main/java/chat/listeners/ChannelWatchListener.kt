package chat.listeners

import app.result2.Result

/** Listener for channel watch events */
public interface ChannelWatchListener {
    /**
     * Defaults to success, so listeners that ignore watch events need no override.
     */
    public suspend fun onChannelWatched(cid: String): Result<Unit> {
        return Result.Success(Unit)
    }
}
