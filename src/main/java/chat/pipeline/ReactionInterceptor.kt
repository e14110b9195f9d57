package chat.pipeline

import app.coroutines.ChatResult
import app.coroutines.Deferred
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

/**
 * Intercepts the call that sends a reaction.
 */
public interface ReactionInterceptor
{
    // Implementations get the reaction's send flags and the sending user along with the call.
    public fun interceptReaction(
        call: Deferred<Reaction>,
        reaction: Reaction,
        enforceUnique: Boolean,
        skipPush: Boolean,
        currentUser: User,
    ): ChatResult<Reaction>

}
