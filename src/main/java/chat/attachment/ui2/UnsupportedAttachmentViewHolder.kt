/*
 * Wraps an inflated ConstraintLayout, exposing it as root together with its context.
 */
package chat.attachment.ui2

import androidx.constraintlayout.widget.ConstraintLayout

public class UnsupportedAttachmentViewHolder(itemView: ConstraintLayout) {

    val context = itemView.context

    val root = itemView
}
