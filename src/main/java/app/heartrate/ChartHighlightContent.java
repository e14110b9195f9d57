/*
 * Holds the arguments of one HeartRateChart call, including its changed flags, and makes that call
 * again when invoked with a Composer. Unlike a plain replay, it keeps the original change bits and
 * adds the force bit to them.
 */
package app.heartrate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartHighlightContent implements Function2 {
    public final int position;
    public final boolean enabled;
    public final ChartType chartType;
    public final Modifier modifier;
    public final DashboardHeartRateState.Available viewModel;
    /**
     * Changed flags of the original call, kept so the replay can carry them forward instead of
     * starting from zero.
     */
    public final int changed;

    public ChartHighlightContent(DashboardHeartRateState.Available viewModel, int position, boolean enabled, ChartType chartType, Modifier modifier, int $changed) {
        this.viewModel = viewModel;
        this.position = position;
        this.enabled = enabled;
        this.chartType = chartType;
        this.modifier = modifier;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer comp = (Composer) obj;
        ((Integer) obj2).getClass();
        // The force bit is ORed into the stored flags, e.g. a stored 0b0100 becomes 0b0101, and
        // the result goes through updateChangedFlags before HeartRateChart receives it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HeartRateChartKt.HeartRateChart(viewModel, position, enabled, chartType, modifier, comp, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
