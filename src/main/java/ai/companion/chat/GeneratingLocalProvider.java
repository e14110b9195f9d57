/*
 * On each call, reads the "generating_local" entry from the extra data of the message held in a
 * Compose State. It returns the raw Object, or null when there is no message, no extra-data map or
 * no such key.
 */
package ai.companion.chat;

import io.getstream.chat.android.models.Message;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class GeneratingLocalProvider implements Function0 {
    public final State messageRef;

    public GeneratingLocalProvider(State messageRef) {
        this.messageRef = messageRef;
    }

    @Override
    public final Object invoke() {
        Message value = (Message) this.messageRef.getValue();
        if (value != null) {
            Map<String, Object> extraData = value.getExtraData();
            if (extraData != null) {
                return extraData.get("generating_local");
            }
        }
        return null;
    }
}
