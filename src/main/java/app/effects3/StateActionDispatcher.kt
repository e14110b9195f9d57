/*
 * One invokable object does one of two unrelated jobs chosen by kind: kind 0 registers a collector
 * on a state builder block, and any other kind adds an attachment. The payload's type must match
 * the kind.
 */
package app.effects3

import app.chat.attachments.AttachmentSelectionHandler
import app.effects3.ScaleStoreFeature.ScaleConnectionStatusHandler
import app.miberio.dsl.InStateBuilderBlock
import io.getstream.chat.android.models.Attachment

@JvmInline
value class StateActionDispatcher(
    private val kind: Int,
    private val payload: Any,
) : (Any) -> Any {

    override operator fun invoke(p1: Any) =
        when (kind) {
            0 -> {
                val owner = payload as ScaleStoreFeature
                val block = p1 as InStateBuilderBlock<*, *, *>
                // Pairs the observeHelpItems stream with a ScaleConnectionStatusHandler bound to
                // the same owner, and returns whatever addCollect returns.
                block.addCollect(
                    owner.scaleMiddleware.observeHelpItems(),
                    ScaleConnectionStatusHandler(owner),
                )
            }

            else ->
                (payload as AttachmentSelectionHandler).attachmentHandler.addAttachment(p1 as Attachment)
        }
}
