package app.logging4;

import kotlin.jvm.functions.Function0;

import strings.ToStringHelper;

/**
 * Lazily yields "Upstream action <action> received", with the action passed through
 * MessageFormatter.toSafeString.
 */
public final class UpstreamActionMessage implements Function0 {
    public final Object $action;

    public UpstreamActionMessage(Object obj) {
        this.$action = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ToStringHelper.concat("Upstream action ", MessageFormatter.toSafeString(this.$action), " received");
    }
}
