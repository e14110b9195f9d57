/*
 * Passes the type of the item last bound to a reaction holder to its click callback.
 */
package ui.reactions

import android.view.View
import ui.reactions.ReactionAdapter.ReactionViewHolder

internal class ReactionClickHandler(private val holder: ReactionViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.reactionClickListener.accept(holder.reactionItem.type)
    }
}
