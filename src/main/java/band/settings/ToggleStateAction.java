package band.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ToggleStateAction - Lambda that toggles a boolean state and forwards the new value.
 *
 * <p>Inverts the state, writes the inverted value back to the state holder, and then passes
 * it to the listener.
 *
 * @param state the toggled state
 * @param onChange the listener receiving the new value
 */
public final class ToggleStateAction implements Function0 {
    public final MutableState state;

    public final Function1 onChange;

    public ToggleStateAction(MutableState state, Function1 onChange) {
        this.state = state;
        this.onChange = onChange;
    }


    @Override
    public final Object invoke() {
        MutableState mutableState = state;
        // A null state value throws on unboxing. The inverted value is stored before the listener
        // runs, so the listener sees the state already updated, e.g. false becomes true.
        Boolean bool = !((Boolean) mutableState.getValue()).booleanValue();
        mutableState.setValue(bool);
        Boolean bool2 = bool;
        onChange.invoke(bool2);
        return Unit.INSTANCE;
    }
}
