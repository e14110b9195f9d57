/*
 * Zero-argument callback that calls the captured one-argument callback with false, discards its
 * result and returns Unit.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final Function1 $callback;

    public DismissAction(Function1 callback) {
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
