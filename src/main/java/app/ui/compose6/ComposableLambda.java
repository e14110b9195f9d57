/*
 * Composable callback with two behaviours chosen by kind. Kind 0 reruns StatusSection for a
 * captured view state, and kind 1 shows a BandType's constant name as material text. The payload
 * field holds whichever object the chosen constructor received.
 */
package app.ui.compose6;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public ComposableLambda(FitnessTrackerDebugViewState payload, int unused) {
        this.kind = 0;
        this.payload = payload;
    }

    public ComposableLambda(BandType payload) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                FitnessTrackerDebugViewState viewState = (FitnessTrackerDebugViewState) payload;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                FitnessTrackerDebugScreenKt.StatusSection(viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default:
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // Text is drawn unless the low two bits of the flags equal 2 and the composer
                // allows skipping. For example, 2 or 6 with skipping on goes to skipToGroupEnd,
                // while 1 or 3 always draws.
                if ((((intValue & 3) != 2) || !composer.getSkipping())) {
                    // The text comes from Enum.name(), so it is the declared constant name, not a
                    // localized label.
                    TextKt.d(
                            ((BandType) payload).name(),
                            null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
