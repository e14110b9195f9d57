package app.dashboard.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composes IntervalButton with the enabled flag, click handler, iconResId and modifier captured at
 * construction.
 */
public final class EnabledClickContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int iconResId;
    public final Modifier modifier;

    public EnabledClickContent(boolean enabled, Function0 onClick, int iconResId, Modifier modifier, int i2) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.iconResId = iconResId;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fixed value 1 goes to RecomposeScopeImplKt.updateChangedFlags regardless of the incoming flags.
        DashboardChartPagerKtKt.IntervalButton(this.enabled, this.onClick, this.iconResId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
