/*
 * Click handler that reads the selected SimulatorScenario from the captured state and forwards it
 * to onSelect.
 */
package band.debug;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    public final Function1 onSelect;
    public final MutableState presenter_state;

    public ValueCallbackAction(Function1 function1, MutableState mutableState) {
        this.onSelect = function1;
        this.presenter_state = mutableState;
    }

    @Override
    public Object invoke() {
        SimulatorScenario simulatorScenario = (SimulatorScenario) this.presenter_state.getValue();
        // When the state holds null, onSelect is not called and the click does nothing.
        if (simulatorScenario != null) {
            this.onSelect.invoke(simulatorScenario);
        }
        return Unit.INSTANCE;
    }
}
