/*
 * Declares a hook taking a reaction call with the reaction, the enforceUnique and skipPush flags
 * and the current user, returning a Result of Reaction.
 */
package chat.pipeline

import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

/**
 * Intercepts the call that sends a reaction.
 */
public interface ReactionInterceptor
{
    public fun interceptReaction(
        call: Call<Reaction>,
        reaction: Reaction,
        enforceUnique: Boolean,
        skipPush: Boolean,
        currentUser: User,
    ): Result<Reaction>

}
