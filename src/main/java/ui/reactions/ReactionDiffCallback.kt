/*
 * Tells DiffUtil that reactions with the same type are one item, changed whenever isMine or the
 * icon pair differs.
 */
package ui.reactions

import androidx.recyclerview.widget.DiffUtil

class ReactionDiffCallback : DiffUtil.ItemCallback<ReactionItem>() {

    override fun areItemsTheSame(oldItem: ReactionItem, newItem: ReactionItem): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: ReactionItem, newItem: ReactionItem): Boolean {
        return oldItem == newItem
    }
}
