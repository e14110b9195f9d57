/*
 * A Compose restart callback that redraws message content for the captured channel, message and
 * user. It calls CaloriesDependencies.messageContent with the composer it receives and with flags
 * derived from the stored changed value.
 */
package app.ui.messages;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageContentLambda implements Function2 {
    public final Channel channel;
    public final Message message;
    public final User user;
    public final int changed;

    public MessageContentLambda(Channel channel, Message message, User user, int changed) {
        this.channel = channel;
        this.message = message;
        this.user = user;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // OR-ing in 1 sets the lowest bit before the flags are updated. For example, a stored
        // changed of 6 becomes 7, and 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CaloriesDependencies.messageContent(this.channel, this.message, this.user, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
