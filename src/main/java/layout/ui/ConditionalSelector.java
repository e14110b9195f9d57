/*
 * Maps a Boolean to the current value of one of two ToggleStates. The chosen state's value is read
 * at call time, not at construction.
 */
package layout.ui;

import kotlin.jvm.functions.Function1;

import app.toggle.ToggleState;

public final class ConditionalSelector implements Function1 {

    public final ToggleState whenTrue;
    public final ToggleState whenFalse;

    public ConditionalSelector(ToggleState toggleState, ToggleState toggleState2) {
        this.whenTrue = toggleState;
        this.whenFalse = toggleState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // True selects whenTrue; a null argument fails on unboxing.
        return (((Boolean) obj).booleanValue() ? whenTrue : whenFalse).value;
    }
}
