/*
 * Click handler that flips an edit-mode flag, clears a second flag and then notifies an optional
 * click callback. Both flags are Compose MutableState values, so each write triggers recomposition
 * of their readers.
 */
package zennelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.ClickCallback;
import androidx.compose.runtime.MutableState;

public final class ToggleEditModeAction implements Function0 {
    public final MutableState editMode;
    public final ClickCallback callback;
    public final MutableState resetState;

    public ToggleEditModeAction(ClickCallback clickCallback, MutableState mutableState, MutableState mutableState1) {
        this.callback = clickCallback;
        this.editMode = mutableState;
        this.resetState = mutableState1;
    }

    @Override
    public Object invoke() {
        // The current value is unboxed as a Boolean, so editMode must already hold true or false,
        // not null.
        boolean toggled = !((Boolean) this.editMode.getValue());
        this.editMode.setValue(Boolean.valueOf(toggled));
        // The reset flag is set to false on every toggle, whether edit mode turns on or off.
        this.resetState.setValue(Boolean.FALSE);
        ClickCallback callback = this.callback;
        if(callback != null) {
            // The callback runs after both state writes, so it sees the new edit mode; a null
            // callback is skipped.
            callback.onClick();
        }

        return Unit.INSTANCE;
    }
}
