/*
 * On each call, returns the id of the Message held in the Compose State, or null when the state
 * holds no message.
 */
package ai.companion.chat;

import io.getstream.chat.android.models.Message;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class MessageIdProvider implements Function0 {
    public final State messageRef;

    public MessageIdProvider(State messageRef) {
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
