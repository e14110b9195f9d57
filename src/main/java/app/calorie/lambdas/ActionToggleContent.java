/*
 * Function2 adapter that, when called with a Composer, renders SearchFoodOption with the stored
 * enabled flag and click callback.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionToggleContent implements Function2 {
    public final Function0 $onClick;
    public final boolean isEnabled;

    public ActionToggleContent(boolean isEnabled, int i, Function0 onClick) {
        this.isEnabled = isEnabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read, so the changed value handed on is always derived from
        // the constant 1 rather than from the caller's flags.
        CalorieTrackerLoggingOptionsPopupKt.SearchFoodOption(this.isEnabled, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
