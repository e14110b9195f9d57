package band.settings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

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
     * p1 is not read. The row always gets the changed value from RecomposeScopeImplKt.updateChangedFlags(1) together with the
     * stored action.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer c = (Composer) p0;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PelviVanScreensKt.ConnectionSetting(action, c, changed);
        return Unit.INSTANCE;
    }
}
