/*
 * Passes the captured message to callback only when MessageUtilsKt.hasThreadReplies is true for
 * it; otherwise the call does nothing. Both paths return Unit.
 */
package app.ui4;

import io.getstream.chat.android.models.Message;

import chat.message.MessageUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilteredMessageAction implements Function0 {

    public final Message message;
    public final Function1 callback;

    public FilteredMessageAction(Message message, Function1 callback) {
        super();
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The field is read once into a local, so the check and the callback use the same
        // reference.
        Message message = this.message;
        if (MessageUtilsKt.hasThreadReplies(message)) {
            this.callback.invoke(message);
        }
        return Unit.INSTANCE;
    }
}
