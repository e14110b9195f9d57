package ai.companion.chat;

import io.getstream.chat.android.models.Message;

import kotlin.jvm.functions.Function0;

import app.compose.scope.AnimatedValue;

/**
 * Returns the id of the message held in messageRef, or null while no message is held.
 */
public final class MessageIdProvider implements Function0 {
    public final AnimatedValue messageRef;

    public MessageIdProvider(AnimatedValue messageRef) {
        this.messageRef = messageRef;
    }

    @Override
    public final Object invoke() {
        Message value = (Message) this.messageRef.getValue();
        if (value != null) {
            return value.getId();
        }
        return null;
    }
}
