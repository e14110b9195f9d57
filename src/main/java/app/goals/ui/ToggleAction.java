/*
 * Click handler that passes the opposite of the captured enabled flag to onToggle.
 */
package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final boolean enabled;
    public final Function1 onToggle;

    public ToggleAction(boolean enabled, Function1 onToggle) {
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // enabled is final, so every call sends the same value; for example, true always sends
        // false.
        Boolean valueOf = Boolean.valueOf(!this.enabled);
        this.onToggle.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
