/*
 * Composes GradientBackground with a modifier captured at construction, as a callback over a
 * Composer and an int.
 */
package app.dashboard.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierContent implements Function2 {
    public final Modifier modifier;

    /**
     * The int argument is accepted but not stored.
     */
    public ModifierContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fixed value 7 always goes to RecomposeScopeImplKt.updateChangedFlags, not a value taken from the call.
        DashboardChartPagerKtKt.GradientBackground(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        // Unit.INSTANCE is returned because the callback stands in for a Kotlin lambda returning
        // Unit.
        return Unit.INSTANCE;
    }
}
