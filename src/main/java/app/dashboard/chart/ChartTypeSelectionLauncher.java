/*
 * Handles a chart position selection by mapping the position to a ChartType, writing it to a
 * MutableState, launching a DashboardChartPagerEffect on the three pager contents, and passing the
 * state's value to a callback. It takes the same steps as ChartTypeSelectionHandler; only the
 * launched coroutine differs.
 */
package app.dashboard.chart;

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.sync.DefaultScreenContent;
import app.sync.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;


public final class ChartTypeSelectionLauncher implements Function1 {
    public final CoroutineScope scope;
    public final Function1 onChartTypeSelected;
    public final MutableState selectedChartType;
    public final ScreenContent firstContent;
    public final ScreenContent secondContent;
    public final ScreenContent thirdContent;

    /**
     * The constructor takes DefaultScreenContent but stores the values as ScreenContent, so invoke
     * relies only on the wider type.
     */
    public ChartTypeSelectionLauncher(CoroutineScope coroutineScope, Function1 function1, MutableState mutableState, DefaultScreenContent screenContent, DefaultScreenContent screenContent2, DefaultScreenContent screenContent3) {
        this.scope = coroutineScope;
        this.onChartTypeSelected = function1;
        this.selectedChartType = mutableState;
        this.firstContent = screenContent;
        this.secondContent = screenContent2;
        this.thirdContent = screenContent3;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ChartType.Companion.getClass();
        ChartType findByPosition = ChartType.Companion.findByPosition(intValue);
        MutableState mutableState = this.selectedChartType;
        mutableState.setValue(findByPosition);
        // launch only schedules the effect and returns, so the callback below can run before the
        // effect completes.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardChartPagerEffect(this.firstContent, this.secondContent, this.thirdContent, null));
        this.onChartTypeSelected.invoke(mutableState.getValue());
        return Unit.INSTANCE;
    }
}
