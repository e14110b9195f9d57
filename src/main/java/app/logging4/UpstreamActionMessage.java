/*
 * Lazily builds the log text for an incoming action, placing the action's toSafeString form
 * between "Upstream action " and " received".
 */
package app.logging4;

import kotlin.jvm.functions.Function0;

public final class UpstreamActionMessage implements Function0<String> {
    public final Object $action;

    public UpstreamActionMessage(Object action) {
        this.$action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "Upstream action " + MessageFormatter.INSTANCE.toSafeString(this.$action) + " received";
    }
}
