/*
 * Compose lambda with two variants fixed by its constructor: variant 0 renders
 * CalorieTrackerBraleRoScreen with a stored BraleRoState, variant 1 passes a stored UpdateType's
 * enum name to xh_2.d.
 */
package bralero.viewstate;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateDialogContent implements Function2 {
    public final int variant;
    /**
     * Holds the BraleRoState or UpdateType that invoke casts per variant.
     */
    public final Object content;

    public UpdateDialogContent(UpdateType updateType) {
        this.variant = 1;
        this.content = updateType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.content;
        switch (i) {
            case 0:
                BraleRoState braleRoState = (BraleRoState) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Changed flags always start from 1 here, and the Integer argument is only checked
                // for null.
                CalorieTrackerBraleRoScreenKt.CalorieTrackerBraleRoScreen(braleRoState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                UpdateType updateType = (UpdateType) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips when the low two bits of the flags equal 2 and the composer can skip, e.g.
                // flags 2 or 6; otherwise calls xh_2.d with the name and its remaining arguments
                // as given.
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    xh_2.d(updateType.name(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public UpdateDialogContent(BraleRoState braleRoState, int i) {
        this.variant = 0;
        this.content = braleRoState;
    }
}
