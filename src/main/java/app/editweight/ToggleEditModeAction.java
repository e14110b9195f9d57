/*
 * Click callback that flips the editing flag and clears the pending flag. It acts only when the
 * captured state reports its fields as editable and otherwise does nothing.
 */
package app.editweight;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleEditModeAction implements Function0 {
    public final MutableState editing;
    public final MutableState pending;
    public final EditWeightState.Available state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When the fields are not editable, both states stay untouched, so the click has no
        // effect.
        if (this.state.isFieldsEditable()) {
            this.editing.setValue(!((Boolean) this.editing.getValue()).booleanValue());
            // Pending is reset to false on every toggle, whether editing turns on or off.
            this.pending.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public ToggleEditModeAction(EditWeightState.Available available, MutableState mutableState, MutableState mutableState2) {
        this.state = available;
        this.editing = mutableState;
        this.pending = mutableState2;
    }
}
