/*
 * Replays ChartHeader with a modifier, content id, title id and change flags captured at
 * construction, as a callback over a Composer and an int.
 */
package app.dashboard.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartOffsetContent implements Function2 {
    public final int contentId;
    public final int titleId;
    public final int changed;
    public final Modifier modifier;

    public ChartOffsetContent(int contentId, int titleId, int changed, Modifier modifier) {
        this.contentId = contentId;
        this.titleId = titleId;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored 4 gives 5 and a stored 5 stays
        // 5. The int passed to invoke is unboxed but not used.
        DashboardChartPagerKtKt.ChartHeader(this.modifier, this.contentId, this.titleId, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
