/*
 * Handles clicks by flipping the visibility of an edited label and an edited-info view, both
 * reached through the footnote view's a; because both are negated together, they stay opposite
 * only if they start opposite.
 */
package chat.attachment.ui

import android.view.View
import androidx.core.view.isVisible
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView

class EditedLabelClickListener(
    private val editedText: String?,
    private val footnoteView: FootnoteView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null editedText makes the click do nothing.
        if (editedText != null) {
            with(footnoteView.a) {
                // Toggle between the "edited" label and the edit details
                editedLabel.isVisible = !editedLabel.isVisible
                editedInfo.isVisible = !editedInfo.isVisible
                editedInfo.invalidate()
            }
        }
    }
}
