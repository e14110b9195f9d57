/*
 * Flips a Boolean state on click and reports the new value. From true, state becomes false and
 * onCheckedChange receives false.
 */
package app.ui.toggle;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleClickAction implements Function0 {
    public final Function1 onCheckedChange;
    public final MutableState state;

    public ToggleClickAction(MutableState mutableState, Function1 function1) {
        this.state = mutableState;
        this.onCheckedChange = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state must already hold a Boolean; a null or other type fails here before anything
        // is written.
        Boolean toggled = Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue());
        this.state.setValue(toggled);
        // The callback receives the same boxed value just stored, so the listener and the state
        // agree.
        this.onCheckedChange.invoke(toggled);
        return Unit.INSTANCE;
    }
}
