package app.dashboard.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartOffsetContent implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final int changed;
    public final Modifier modifier;

    /**
     * The constructor takes the modifier last, but ChartHeader takes it first.
     */
    public ChartOffsetContent(int i, int i2, int i3, Modifier modifier) {
        this.firstValue = i;
        this.secondValue = i2;
        this.changed = i3;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Stored flags go on with bit 0 set, so 4 becomes 5.
        DashboardChartPagerKtKt.ChartHeader(this.modifier, this.firstValue, this.secondValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
