/*
 * Holds two unrelated callbacks in one class, picked by `kind`. Kind 0 passes half of a size
 * provider's value to `r` on a graphics layer scope. Any other kind toggles an attachment's
 * selection: it keeps the attachment's flag, the controller's selected set and the adapter in
 * step, then reports the new selection to the listener.
 */
package app.caltatix

import app.chat.composer.AttachmentMetaData
import attachments.AttachmentsController
import androidx.compose.ui.graphics.GraphicsLayerScope

class AttachmentToggleAction(val kind: Int, val payload: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val sizeProvider = payload as () -> Float
                val layerScope = p1 as GraphicsLayerScope
                // For example, a provider returning 40f passes 20f.
                layerScope.r(sizeProvider() / 2f)
            }
            else -> {
                val controller = payload as AttachmentsController
                val adapterLazy = controller.adapter
                val attachment = p1 as AttachmentMetaData
                // All three updates are flipped together, so the flag, `selectedAttachments` and
                // the adapter's row always agree after a tap.
                if (attachment.isSelected) {
                    attachment.isSelected = false
                    controller.selectedAttachments = controller.selectedAttachments - attachment
                    adapterLazy.value.setSelected(attachment, false)
                } else {
                    attachment.isSelected = true
                    controller.selectedAttachments = controller.selectedAttachments + attachment
                    adapterLazy.value.setSelected(attachment, true)
                }
                // The listener is only notified if one is registered, and it always gets the set
                // as it is after the change.
                val listener = controller.selectionListener
                if (listener != null) {
                    listener.onSelectionChanged(kotlin.collections.CollectionsKt.L0(controller.selectedAttachments))
                }
            }
        }
    }
}
