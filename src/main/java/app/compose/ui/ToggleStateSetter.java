/*
 * Function1 that unboxes a Boolean and reports it to onChanged first, then stores it in state.
 * Observers of state see the change only after the callback returns. null throws at unboxing.
 */
package app.compose.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStateSetter implements Function1 {
    public final Function1 onChanged;
    public final MutableState state;

    public ToggleStateSetter(Function1 onChanged, MutableState state) {
        this.onChanged = onChanged;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        boolean checked = (Boolean)value;
        this.onChanged.invoke(checked);
        this.state.setValue(checked);
        return Unit.INSTANCE;
    }
}
