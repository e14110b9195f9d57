/*
 * Forwards each MotionEvent to the composer's L function and returns that Boolean result
 * unchanged.
 */
package app.messagecomposer

import android.view.MotionEvent
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

internal class ComposerTouchHandler(
    private val messageComposer: MessageComposerView,
) : Function1<MotionEvent, Boolean> {
    override fun invoke(event: MotionEvent): Boolean =
        messageComposer.L.invoke(event)
}
