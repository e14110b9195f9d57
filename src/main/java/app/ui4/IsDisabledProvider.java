/*
 * Inverts the enabled state of a ChatLabels controller on each call, returning a boxed Boolean.
 */
package app.ui4;

import kotlin.jvm.functions.Function0;

import app.ui.modifier.ChatLabels;

public final class IsDisabledProvider implements Function0 {
    public final ChatLabels controller;

    public IsDisabledProvider(ChatLabels controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Read at call time, so the result follows the controller's current state rather than a
        // snapshot.
        return !controller.isEnabled();
    }
}
