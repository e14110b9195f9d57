package bracelets.debug.healthmetrics;

import composestate.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Flips the stored flag on any callback.
 */
public final class ToggleAction implements Function1 {
    public final ValueHolder flagState;

    public ToggleAction(ValueHolder mutableState) {
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The argument's value is ignored. The stored value is negated, and a null stored value
        // throws.
        this.flagState.setValue(Boolean.valueOf(!((Boolean) this.flagState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
