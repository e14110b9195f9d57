package band.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ToggleChangeHandler - Lambda that stores the new toggle value and forwards it to the listener.
 *
 * @param state the state receiving the new value
 * @param onChange the listener receiving the new value
 */
public final class ToggleChangeHandler implements Function1 {
    public final MutableState state;

    public final Function1 onChange;

    public ToggleChangeHandler(MutableState state, Function1 onChange) {
        this.state = state;
        this.onChange = onChange;
    }


    /**
     * The value is stored before it is forwarded, so the listener runs with the state already set.
     * p0 must be a Boolean or the cast throws.
     */
    @Override
    public final Object invoke(Object p0) {
        Boolean flag = (Boolean) p0;
        state.setValue(flag);
        onChange.invoke(flag);
        return Unit.INSTANCE;
    }
}
