/*
 * Invokes onClick with a message fixed at construction whenever this no-argument callback runs.
 */
package app.ui.chat2;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageRetryAction implements Function0 {
    public final Function1 onClick;
    public final Message message;

    public MessageRetryAction(final Message message, final Function1 onClick) {
        this.onClick = onClick;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped, and Unit is returned instead.
        this.onClick.invoke(message);
        return Unit.INSTANCE;
    }
}
