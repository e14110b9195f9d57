/*
 * Calls callback with the captured message on every invoke, drops the callback's result and
 * returns Unit.
 */
package app.ui4;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageClickAction implements Function0 {

    public final Function1 callback;
    public final Message message;

    /**
     * The parameter order is message then callback, the reverse of the field order, and matches
     * FilteredMessageAction's constructor.
     */
    public MessageClickAction(Message message, Function1 callback) {
        super();
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.message);
        return Unit.INSTANCE;
    }
}
