package band.settings;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the connection setting row.
 *
 * @param action the action passed to the row
 */
public final class DismissAction implements Function2 {
    public final Function0 action;

    public DismissAction(int modifierVersion, Function0 action) {
        this.action = action;
    }

    /**
     * p1 is not read. The row always gets the changed value from r3_2.b(1) together with the
     * stored action.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int changed = r3_2.b(1);
        PelviVanScreensKt.ConnectionSetting(action, c, changed);
        return Unit.a;
    }
}
