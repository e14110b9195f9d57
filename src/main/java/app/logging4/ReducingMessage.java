package app.logging4;

import androidx.camera.video.internal.encoder.z0_2;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log text only when invoked. The action goes through MessageFormatter.toSafeString
 * first.
 */
public final class ReducingMessage implements Function0 {
    public final Object $action;

    public ReducingMessage(Object obj) {
        this.$action = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return z0_2.a("Reducing with ", MessageFormatter.toSafeString(this.$action));
    }
}
