/*
 * Click handler for choosing a band type. It sets the captured MutableState flag to false and then
 * passes the captured BandType to the destination callback.
 */
package band.debug;

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BandSelectAction implements Function0 {
    public final BandType action;
    public final MutableState context;
    public final Function1 destination;

    public BandSelectAction(BandType bandType, Function1 function1, MutableState mutableState) {
        this.destination = function1;
        this.action = bandType;
        this.context = mutableState;
    }

    @Override
    public Object invoke() {
        // The flag is cleared before the callback runs, so the callback already sees it as false.
        this.context.setValue(Boolean.FALSE);
        this.destination.invoke(this.action);
        return Unit.INSTANCE;
    }
}
