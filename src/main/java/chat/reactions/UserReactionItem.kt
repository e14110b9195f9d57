/*
 * Pairs a user's reaction with its icon. The drawable is fixed at construction: the active icon
 * for the user's own reaction, the inactive one otherwise.
 */
package chat.reactions

import android.graphics.drawable.Drawable
import app.chat.format.ReactionIcons
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

internal data class UserReactionItem(val user: User, val reaction: Reaction, val isMine: Boolean, val reactionDrawable: ReactionIcons.ReactionIconPair,
) {
    val drawable: Drawable = if (isMine) reactionDrawable.activeDrawable else reactionDrawable.inactiveDrawable
}
