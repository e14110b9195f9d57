/*
 * Contract for sending and deleting reactions: implementations supply sendReaction and
 * deleteReaction, and the two default helpers below forward to them, so the helpers behave however
 * those two methods do.
 */
package chat.listeners

import app.result2.Result
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import md2.e_2

public interface ReactionSender {
    @e_2
    public suspend fun sendReaction(
        messageId: String?,
        reaction: Reaction,
        enforceUnique: Boolean,
        user: User
    ): Result<Unit>

    @e_2
    public suspend fun deleteReaction(user: User?, reaction: Reaction): Result<Unit>

    /** Sends the reaction and ignores the result; [skipPush] is not used. */
    public suspend fun sendReactionAndDiscard(
        messageId: String?,
        reaction: Reaction,
        enforceUnique: Boolean,
        skipPush: Boolean,
        user: User,
    ) {
        sendReaction(
            messageId = messageId,
            reaction = reaction,
            enforceUnique = enforceUnique,
            user = user,
        )
    }

    /**
     * Wraps deleteReaction for callers that also hold a message ID.
     */
    public suspend fun deleteReactionAsResult(
        messageId: String?,
        user: User?,
        reaction: Reaction
    ): Result<Unit> {
        // Passes only user and reaction to deleteReaction and returns its Result unchanged, so
        // success or failure comes straight from the implementation.
        return deleteReaction(
            user = user,
            reaction = reaction
        )
    }

}
