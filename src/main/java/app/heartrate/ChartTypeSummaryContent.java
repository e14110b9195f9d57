/*
 * Holds the arguments of one AboutHeartRate call, including a coroutine scope, and makes the call
 * again when invoked with a Composer. Because the fields are final, every replay hands
 * AboutHeartRate the same state object and scope.
 */
package app.heartrate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ChartTypeSummaryContent implements Function2 {
    public final DashboardHeartRateState.Available viewModel;
    public final ChartType chartType;
    public final Modifier modifier;
    /**
     * Handed to AboutHeartRate on every replay; its lifetime bounds anything started with it
     * there.
     */
    public final CoroutineScope scope;

    public ChartTypeSummaryContent(DashboardHeartRateState.Available viewModel, ChartType chartType, Modifier modifier, CoroutineScope scope, int $changed) {
        this.viewModel = viewModel;
        this.chartType = chartType;
        this.modifier = modifier;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer comp = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags carry just bit 1, the force bit, so AboutHeartRate does not skip on replay.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HeartRateStatsDashboardScreenKt.AboutHeartRate(viewModel, chartType, modifier, scope, comp, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
