/*
 * Base view holder for message list items: bind casts each item to the subclass type, stores it in
 * data, and passes it with a payload diff to bindItem.
 */
package chat.messagelist

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.getstream.log.taggedLogger

internal abstract class MessageItemViewHolder<T : MessageListItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    protected lateinit var data: T
    private val logger by taggedLogger("Chat:MessageItemBaseVH")

    private var animator: ValueAnimator? = null

    /**
     * The context of the item view
     */
    protected val context: Context = itemView.context

    protected abstract fun bindItem(item: T, diff: MessageListItemPayloadDiff)

    @Suppress("UNCHECKED_CAST")
    fun bind(listItem: MessageListItem, diff: MessageListItemPayloadDiff) {
        // The cast is unchecked, so an item of another subtype is not rejected here.
        data = listItem as T
        runCatching {
            bindItem(listItem as T, diff)
        }.onFailure {
            // Logs the failure, then getOrThrow rethrows it so binding errors still reach the
            // caller.
            logger.e(it) { "[bindListItem] failed: $it" }
        }.getOrThrow()
    }

    open val anchorView: View?
        get() = null

    protected open fun onRecycled() {}

    open fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }
}
