package app.messagecomposer

import android.view.ViewGroup
import androidx.core.view.children
import app.ui.binding.ComposerLayoutBinding
import slots.ContentSlot

/**
 * An **enumerable** group of content slots, offering a variety of insertion points
 * within the message composer.
 */
internal class ContentSlots(
    private val binding: ComposerLayoutBinding,
) : Iterable<ContentSlot> {

    /**
     * The slot held by the trailing content frame, if any.
     */
    val trailingContent: ContentSlot?
        get() = binding.trailingContent.findContentSlot()

    /**
     * Every call returns a fresh iterator, so the slots can be enumerated repeatedly and always
     * reflect the frames' current children.
     */
    override fun iterator(): Iterator<ContentSlot> =
        ContentSlotIterator()

    inner class ContentSlotIterator : Iterator<ContentSlot> {
        private var nextContentSlotIndex = 0

        // One slot for each of the six content frames.
        override fun hasNext(): Boolean = nextContentSlotIndex < 6

        override fun next(): ContentSlot {
            // The index advances even when a frame is empty.
            val nextContentSlot = when (nextContentSlotIndex++) {
                // The order is fixed: center, center overlap, leading, trailing, header, footer.
                0 -> binding.centerContent.findContentSlot()
                1 -> binding.centerOverlapContent.findContentSlot()
                2 -> binding.leadingContent.findContentSlot()
                3 -> trailingContent
                4 -> binding.headerContent.findContentSlot()
                5 -> binding.footerContent.findContentSlot()
                else -> null
            }
            // An empty frame ends iteration with IndexOutOfBoundsException rather than yielding
            // null, so all six frames must hold a slot.
            return nextContentSlot ?: throw IndexOutOfBoundsException()
        }
    }

    // Only the first child of a frame counts as its slot.
    private fun ViewGroup.findContentSlot(): ContentSlot? =
        children.firstOrNull() as? ContentSlot
}
