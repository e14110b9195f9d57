package ai.companion.chat;

import io.getstream.chat.android.models.Message;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import app.compose.scope.AnimatedValue;

/**
 * Returns the raw "generating_local" extra, uncast; null when there is no message, no extra-data
 * map or no such key.
 */
public final class GeneratingLocalProvider implements Function0 {
    public final AnimatedValue messageRef;

    public GeneratingLocalProvider(AnimatedValue messageRef) {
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
