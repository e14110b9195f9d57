/*
 * Threads a reaction task through a list of reaction interceptors, passing the reaction, both
 * flags and the current user unchanged to each.
 */
package chat.pipeline

import io.getstream.result.call.Call
import app.coroutines.ReactionTask
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

/**
 * Applies the [ReactionInterceptor]s in order, each one receiving the previous one's result.
 */
public fun ReactionTask.applyReactionErrorHandlers(
    errorHandlers: List<ReactionInterceptor>,
    reaction: Reaction,
    enforceUnique: Boolean,
    skipPush: Boolean,
    currentUser: User,
): Call<Reaction> {
    // With an empty list, fold returns the receiver itself as the call.
    return errorHandlers.fold<ReactionInterceptor, Call<Reaction>>(this) { previousCall, handler ->
        handler.interceptReaction(
            previousCall,reaction, enforceUnique,skipPush,currentUser,
        )
    }
}
