/*
 * Callback for an Animatable holding a UnitValue. It adds the stored time offset to the
 * animation's current value, writes the sum into the ArcTail, then fires its onUpdate listener.
 */
package app.lazylayout;

import androidx.compose.animation.core.Animatable;
import app.ui.units.UnitValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampUpdateAction implements Function1 {
    public final ArcTail viewModel;
    public final long time;

    public TimestampUpdateAction(ArcTail viewModel, long time) {
        this.viewModel = viewModel;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        long rawValue = ((UnitValue) ((Animatable) obj).getValue()).value;
        long sum = UnitValue.add(rawValue, this.time);
        int stable = ArcTail.stable;
        ArcTail viewModel = this.viewModel;
        // The time is set before onUpdate runs, so the listener sees the new value.
        viewModel.setCurrentTime(sum);
        viewModel.onUpdate.invoke();
        return Unit.INSTANCE;
    }
}
