/*
 * Click callback that inverts the editing flag and sets pending to false, guarded by the captured
 * state's isFieldsEditable check.
 */
package app.editweight;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleEditModeAltAction implements Function0 {
    public final MutableState editing;
    public final MutableState pending;
    public final EditWeightState.Available state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A state whose fields are not editable leaves editing and pending as they were.
        if (this.state.isFieldsEditable()) {
            this.editing.setValue(!((Boolean) this.editing.getValue()).booleanValue());
            // Clearing pending happens on both directions of the toggle, not only when editing is
            // switched off.
            this.pending.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public ToggleEditModeAltAction(EditWeightState.Available available, MutableState mutableState, MutableState mutableState2) {
        this.state = available;
        this.editing = mutableState;
        this.pending = mutableState2;
    }
}
