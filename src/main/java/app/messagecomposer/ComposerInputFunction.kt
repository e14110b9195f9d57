/*
 * Routes a value by type: 0 casts it to Float for the composer's t0 function, and any other type
 * sets it as the String input on the event handler's input sink.
 */
package app.messagecomposer

import app.ui.chat.ChatEventHandler
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

public class ComposerInputFunction(
    private val type: Int,
    private val target: Any,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        if (type == 0) {
            (target as MessageComposerView).t0.invoke(value as Float)
        } else {
            (target as ChatEventHandler).inputSink.setInput(value as String)
        }
    }
}
