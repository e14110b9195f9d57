/*
 * Type 0 calls the composer's P function and returns Unit; any other type returns the request's
 * hash code plus a fixed offset, which wraps on Int overflow.
 */
package app.messagecomposer

import chat.request.SendActionRequest
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

class ComposerRequestFunction(
    private val type: Int,
    private val target: Any,
) : Function0<Any> {
    override fun invoke(): Any {
        if (type == 0) {
            (target as MessageComposerView).P.invoke();
            return Unit
        }
        return (target as SendActionRequest).hashCode() + 2124684361
    }
}
