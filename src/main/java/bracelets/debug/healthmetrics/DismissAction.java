package bracelets.debug.healthmetrics;

import composestate.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes by clearing the flag; calling it again changes nothing.
 */
public final class DismissAction implements Function0 {

    public final ValueHolder flagState;

    public DismissAction(ValueHolder mutableState) {
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(false);
        return Unit.INSTANCE;
    }
}
