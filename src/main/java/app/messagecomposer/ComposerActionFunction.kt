/*
 * Dispatches on type: 0 calls the composer's N function and returns Unit, and any other type
 * returns true only when both ChatLabels offsets are zero.
 */
package app.messagecomposer

import app.ui.modifier.ChatLabels
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

class ComposerActionFunction(
    private val type: Int,
    private val target: Any,
) : Function0<Any> {
    override fun invoke(): Any {
        if (type == 0) {
            (target as MessageComposerView).N.invoke();
            return Unit
        }
        return (target as ChatLabels).getOffsetX() == 0 && (target as ChatLabels).getOffsetY() == 0
    }
}
