/*
 * Zero-argument action that clears the active flag on the shared BackPressState each time it is
 * invoked, then returns Unit.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final BackPressState state;

    public ResetFlagAction(BackPressState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.active = false;
        return Unit.INSTANCE;
    }
}
