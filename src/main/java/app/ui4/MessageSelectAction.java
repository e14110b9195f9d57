/*
 * Long-press selection action for one message. It does nothing for deleted or excluded messages;
 * otherwise it plays haptic feedback and then hands the message to onSelect.
 */
package app.ui4;

import io.getstream.chat.android.models.Message;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import chat.message.MessageUtilsKt;
import messagestate.MessageChecks;

public final class MessageSelectAction implements Function0 {
    public final Message message;
    public final HapticFeedback handler;
    public final Function1 onSelect;

    public MessageSelectAction(Message message, HapticFeedback handler, Function1 onSelect) {
        this.message = message;
        this.handler = handler;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        Message message = this.message;
        // Both checks must pass; a message that is deleted or excluded produces no feedback and no
        // selection.
        if (!MessageUtilsKt.isDeleted(message) && !MessageChecks.isExcluded(message)) {
            // Feedback comes before the callback, so the haptic plays even if onSelect throws.
            handler.perform(0);
            onSelect.invoke(message);
        }
        return Unit.INSTANCE;
    }
}
