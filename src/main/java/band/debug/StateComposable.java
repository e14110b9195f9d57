package band.debug;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the scenario's getName() through xh_2.d, or calls composer.skipToGroupEnd() instead, depending on the
 * low two bits of the Integer argument.
 */
public final class StateComposable implements Function2 {
    public final SimulatorScenario ofState_type;

    public StateComposable(SimulatorScenario simulatorScenario) {
        this.ofState_type = simulatorScenario;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            xh_2.d(this.ofState_type.getName(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
