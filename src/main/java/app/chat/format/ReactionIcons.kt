/*
 * Builds five reaction icon pairs from a Context and keys them by reaction name. Each pair is a
 * grey inactive drawable and an accent-blue active drawable. The factory calls getDrawable once
 * per state, so each tint is applied to a separate Drawable object.
 */
package app.chat.format

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import chat.ui.extensions.tint
import com.jalvivo.workoutme.R

class ReactionIcons(context: Context) {

    object ReactionIconFactory {

        fun createReactionIcon(
            @DrawableRes drawableRes: Int,
            context: Context
        ): ReactionIconPair {
            // The !! throws NullPointerException if getDrawable returns null for the resource.
            return ReactionIconPair(
                inactiveDrawable = context.getDrawable(drawableRes)!!.tint(context.getColor(R.color.stream_ui_grey)),
                activeDrawable = context.getDrawable(drawableRes)!!.tint(context.getColor(R.color.stream_ui_accent_blue))
            )
        }
    }

    class ReactionIconPair(
        val inactiveDrawable: Drawable,
        val activeDrawable: Drawable
    )

    val reactions = mapOf(
        "love" to ReactionIconFactory.createReactionIcon(
            R.drawable.stream_ui_ic_reaction_love,
            context
        ),
        "like" to ReactionIconFactory.createReactionIcon(
            R.drawable.stream_ui_ic_reaction_thumbs_up,
            context
        ),
        "sad" to ReactionIconFactory.createReactionIcon(
            R.drawable.stream_ui_ic_reaction_thumbs_down,
            context
        ),
        "haha" to ReactionIconFactory.createReactionIcon(
            R.drawable.stream_ui_ic_reaction_lol,
            context
        ),
        "wow" to ReactionIconFactory.createReactionIcon(
            R.drawable.stream_ui_ic_reaction_wut,
            context
        )
    )

    /**
     * mapOf keeps insertion order, so this list is love, like, sad, haha, wow.
     */
    val reactionKeys = reactions.keys.toList()

}
