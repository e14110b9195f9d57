/*
 * Click action that calls onToggle with the opposite of the captured enabled flag. If it is built
 * with true, it passes false.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final Function1 onToggle;

    public ToggleAction(boolean enabled, Function1 onToggle) {
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // The flag is fixed at construction, so every call passes the same boxed value.
        Boolean bool = !this.enabled;
        this.onToggle.invoke(bool);
        return Unit.INSTANCE;
    }

    public final boolean enabled;
}
