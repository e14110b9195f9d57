/*
 * Supplies the pages of a pager for an attachments picker: there is one page per tab factory, and
 * each page's fragment is built by the factory at that index with the shared style and tab
 * listener. The fragments belong to the host's child fragment manager and follow the host's
 * lifecycle.
 */
package app.attachments.picker2

import androidx.fragment.app.Fragment
import attachmentspicker.AttachmentsPickerStyle
import attachmentspicker.AttachmentsPickerTabListener
import attachmentspicker.FragmentHost
import pager.PagerFragmentAdapter
import pickertabs.AttachmentsPicker

class AttachmentsPickerPagerAdapter(
    fragment: FragmentHost,
    private val style: AttachmentsPickerStyle,
    private val attachmentsPickerTabFactories: List<AttachmentsPicker>,
    private val attachmentsPickerTabListener: AttachmentsPickerTabListener
) : PagerFragmentAdapter(
    fragment.childFragmentManager,
    fragment.lifecycle
) {

    override fun getItemCount(): Int {
        return attachmentsPickerTabFactories.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions at or past the factory count raise IllegalArgumentException rather than an
        // index error.
        if (position >= attachmentsPickerTabFactories.size)
            throw IllegalArgumentException("Can not create page for position $position")

        return attachmentsPickerTabFactories[position].create(
            style,
            attachmentsPickerTabListener
        )
    }
}
