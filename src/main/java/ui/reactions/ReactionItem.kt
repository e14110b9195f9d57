/*
 * A reaction shown in the list; its drawable is picked once, at construction, from the icon pair
 * by isMine.
 */
package ui.reactions

import android.graphics.drawable.Drawable
import app.chat.format.ReactionIcons

data class ReactionItem(
    val type: String,
    val isMine: Boolean,
    val reactionDrawable: ReactionIcons.ReactionIconPair
) {

    val drawable: Drawable = if (isMine) {
        reactionDrawable.activeDrawable
    } else {
        reactionDrawable.inactiveDrawable
    }
}
