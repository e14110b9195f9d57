/*
 * Builds a lazy log message that prefixes "Reducing with " to the held action, rendered through
 * MessageFormatter's toSafeString.
 */
package app.logging4;

import kotlin.jvm.functions.Function0;

public final class ReducingMessage implements Function0<String> {
    public final Object $action;

    public ReducingMessage(Object action) {
        this.$action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "Reducing with " + MessageFormatter.INSTANCE.toSafeString(this.$action);
    }
}
