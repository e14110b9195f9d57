/*
 * Click handler that branches on a message's sync status. When the status is COMPLETED, it wraps
 * the message in a new MessageSyncRequest together with the action handler, position, flag,
 * timestamp formatter, text formatter and image resizing, and passes that request to the first
 * callback. For any other status, it passes the bare message to the second callback. Exactly one
 * of the two callbacks runs per click.
 */
package app.ui.chat2;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.SyncStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.formatting.MessageTextFormatter;
import app.formatting.TimestampFormatter;
import app.launcher.ActionHandler;
import soldenia.image.SoldeNiaImageResizing;

public final class MessageSyncCallback implements Function0 {
    public final ActionHandler actionHandler;
    public final SoldeNiaImageResizing imageResizing;
    public final Message message;
    public final Function1 messageTextFormatter;
    public final MessageTextFormatter onSynced;
    public final TimestampFormatter options;
    public final int position;
    public final boolean value;
    public final Function1 viewState;

    public MessageSyncCallback(Message message, Function1 function1, ActionHandler actionHandler, int i, boolean z, TimestampFormatter timestampFormatter, MessageTextFormatter messageTextFormatter, SoldeNiaImageResizing soldeNiaImageResizing, Function1 function12) {
        this.message = message;
        this.messageTextFormatter = function1;
        this.actionHandler = actionHandler;
        this.position = i;
        this.value = z;
        this.options = timestampFormatter;
        this.onSynced = messageTextFormatter;
        this.imageResizing = soldeNiaImageResizing;
        this.viewState = function12;
    }

    @Override
    public final Object invoke() {
        Message message = this.message;
        // The status is read at click time, so a message that finishes syncing later takes the
        // other branch on the next click; a null status takes the else branch.
        if (message.getSyncStatus() == SyncStatus.COMPLETED) {
            this.messageTextFormatter.invoke(new MessageSyncRequest(this.actionHandler, message, this.position, this.value, this.options, this.onSynced, this.imageResizing));
        } else {
            this.viewState.invoke(message);
        }
        return Unit.INSTANCE;
    }
}
