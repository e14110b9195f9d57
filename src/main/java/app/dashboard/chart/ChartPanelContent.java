/*
 * Captures a chart view state, composable content, three callbacks, chat labels and a modifier,
 * and replays them into DashboardChartContent.dashboardChart whenever Compose invokes it with a
 * Composer. The captured values are passed in constructor order, followed by the Composer and the
 * flags.
 */
package app.dashboard.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.modifier.ChatLabels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartPanelContent implements Function2 {
    public final DashboardChartPagerViewState viewState;
    /**
     * The composable block is forwarded as is; this class never calls it itself.
     */
    public final ComposableLambda content;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final ChatLabels labels;
    public final Function1 thirdCallback;
    public final Modifier modifier;

    /**
     * The final int is accepted but not stored, so the flags passed on never depend on it.
     */
    public ChartPanelContent(DashboardChartPagerViewState dashboardChartPagerViewState, ComposableLambda composableLambda, Function1 function1, Function1 function12, ChatLabels chatLabels, Function1 function13, Modifier modifier, int i) {
        this.viewState = dashboardChartPagerViewState;
        this.content = composableLambda;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.labels = chatLabels;
        this.thirdCallback = function13;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first invoke argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fixed value 49 goes to RecomposeScopeImplKt.updateChangedFlags. Unlike ChartPanelWithFlags, no flags are stored or
        // forwarded.
        DashboardChartContent.dashboardChart(this.viewState, this.content, this.firstCallback, this.secondCallback, this.labels, this.thirdCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
