/*
 * Function2 that calls MessageComposables.ReplyMessage again with the captured scope, message,
 * user and reply message. It passes on the Composer it receives, with flags taken from the
 * captured changed value.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import app.compose.layout.ChannelHeaderScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReplyMessageLambda implements Function2 {

    public final ChannelHeaderScope state;
    public final Message message;
    public final User user;
    public final Message replyMessage;
    public final int changed;

    public ReplyMessageLambda(ChannelHeaderScope state, Message message, User user, Message replyMessage, int changed) {
        this.state = state;
        this.message = message;
        this.user = user;
        this.replyMessage = replyMessage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer, but its value is ignored.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Example: changed = 0 becomes 1 here, while changed = 5 stays 5 because bit 0 is already
        // set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        MessageComposables.ReplyMessage(
                this.state, this.message, this.user, this.replyMessage,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
