/*
 * Function2 adapter that renders LoggingOptionsContent with the stored visibility, enabled flag
 * and selection callback.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalorieProgressContent implements Function2 {
    /**
     * One-argument callback that is passed through unchanged as the selection handler.
     */
    public final Function1 $onSelected;
    public final boolean $visible;
    public final boolean isEnabled;

    public CalorieProgressContent(boolean visible, boolean isEnabled, Function1 onSelected, int i) {
        this.$visible = visible;
        this.isEnabled = isEnabled;
        this.$onSelected = onSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go out in the order visible, enabled, callback, which matches the
        // constructor's parameter order.
        CalorieTrackerLoggingOptionsPopupKt.LoggingOptionsContent(this.$visible, this.isEnabled, this.$onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
