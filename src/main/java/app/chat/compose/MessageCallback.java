/*
 * Deferred callback that, on each invoke, builds a new MessageResult from the captured Message and
 * hands it to onResult, returning Unit. The constructor takes the message first and the callback
 * second, the reverse of the field order.
 */
package app.chat.compose;

import io.getstream.chat.android.models.Message;

import messages.MessageResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageCallback implements Function0 {
    public final Function1 onResult;
    public final Message message;

    public MessageCallback(Message message, Function1 function1) {
        this.onResult = function1;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        MessageResult messageResult = new MessageResult(this.message);
        this.onResult.invoke(messageResult);
        return Unit.INSTANCE;
    }
}
