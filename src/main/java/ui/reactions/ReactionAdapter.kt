/*
 * A RecyclerView list adapter that shows each ReactionItem as a square image of the width it is
 * given, reports a click on a cell as that item's type string, and uses ReactionDiffCallback to
 * work out updates from submitted lists.
 */
package ui.reactions

import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.events4.StringCallback
import app.ui.binding.ReactionItemBinding
import chat.ui.extensions.obtainLayoutInflater

internal class ReactionAdapter(
    private val itemWidth: Int,
    private val reactionClickListener: StringCallback
) : ListAdapter<ReactionItem, ViewHolder>(ReactionDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ReactionViewHolder.
        val typedHolder = holder as ReactionViewHolder
        val reactionItem = getItem(position)
        // Stored on every bind so the click handler reports the item currently shown, not the one
        // the recycled holder first held.
        typedHolder.reactionItem = reactionItem
        typedHolder.binding.image.setImageDrawable(reactionItem.drawable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReactionItemBinding.inflate(parent.obtainLayoutInflater(), parent, false)
        return ReactionViewHolder(binding, itemWidth, reactionClickListener)
    }

    class ReactionViewHolder(
        val binding: ReactionItemBinding,
        width: Int,
        val reactionClickListener: StringCallback
    ) : ViewHolder(binding.root) {

        init {
            // Square item: height follows the given width
            val layoutParams = binding.root.layoutParams as MarginLayoutParams
            layoutParams.width = width
            layoutParams.height = width
            binding.root.layoutParams = layoutParams

            binding.root.setOnClickListener(ReactionClickHandler(this))
        }

        /**
         * Reading it before the first bind throws.
         */
        lateinit var reactionItem: ReactionItem
    }
}
