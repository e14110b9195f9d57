/*
 * Click handler remembered by ExpandableRowContent: each invoke flips the Boolean in expandedState
 * and passes the value read back from the state to onToggle.
 */
package app.heartrate.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ToggleAction implements Function0 {
    public final MutableState expandedState;
    public final Function1 onToggle;

    public ToggleAction(MutableState expandedState, Function1 onToggle) {
        this.expandedState = expandedState;
        this.onToggle = onToggle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = expandedState;
        // The state must hold a non-null Boolean, or the cast or unboxing throws; e.g. false is
        // stored as true, and onToggle then receives true.
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
        Object value = state.getValue();
        onToggle.invoke(value);
        return Unit.INSTANCE;
    }
}
