/*
 * Returns, on each invocation, whatever chatLabels.resultValue.read() gives at that moment;
 * nothing is stored between calls.
 */
package app.events3;

import kotlin.jvm.functions.Function0;

import app.ui.modifier.ChatLabels;

public final class ScaleStateSupplier implements Function0 {
    public final ChatLabels chatLabels;

    public ScaleStateSupplier(ChatLabels chatLabels) {
        this.chatLabels = chatLabels;
    }

    @Override
    public final Object invoke() {
        return this.chatLabels.resultValue.read();
    }
}
