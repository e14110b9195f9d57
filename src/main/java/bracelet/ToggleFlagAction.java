/*
 * Action over a shared Boolean MutableState. When the flag is true, it clears the flag to false;
 * otherwise it runs the stored callback and leaves the flag as it is.
 */
package bracelet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ToggleFlagAction implements Function0 {
    public final MutableState flag;
    public final Function0 onFalse;

    public ToggleFlagAction(Function0 function0, MutableState mutableState) {
        this.flag = mutableState;
        this.onFalse = function0;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.flag;
        // The value must be a non-null Boolean; unboxing null throws NullPointerException.
        if (((Boolean) mutableState.getValue()).booleanValue()) {

            final Boolean bool = Boolean.FALSE;
            mutableState.setValue(bool);

        } else {
            onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
