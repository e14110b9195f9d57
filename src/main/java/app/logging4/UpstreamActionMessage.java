package app.logging4;

import kotlin.jvm.functions.Function0;

/**
 * Lazily yields "Upstream action <action> received", with the action passed through
 * MessageFormatter.toSafeString.
 */
public final class UpstreamActionMessage implements Function0<String> {
    public final Object $action;

    public UpstreamActionMessage(Object obj) {
        this.$action = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "Upstream action " + MessageFormatter.INSTANCE.toSafeString(this.$action) + " received";
    }
}
