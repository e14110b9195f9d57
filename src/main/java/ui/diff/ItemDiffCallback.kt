/*
 * Diff callback for MessageResult lists, telling DiffUtil which items match and whether they
 * changed.
 */
package ui.diff

import androidx.recyclerview.widget.DiffUtil
import chat.MessageResult

object ItemDiffCallback : DiffUtil.ItemCallback<MessageResult>() {

    override fun areItemsTheSame(oldItem: MessageResult, newItem: MessageResult): Boolean {
        // Items with the same message id are treated as the same row.
        return oldItem.message.id == newItem.message.id
    }

    override fun areContentsTheSame(
        oldItem: MessageResult,
        newItem: MessageResult
    ): Boolean {
        // Uses MessageResult equality, so any field change triggers a rebind.
        return oldItem == newItem
    }
}
