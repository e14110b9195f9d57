/*
 * Handles an index-and-offset callback for the HRV chart. It first writes the index and offset
 * into two captured state holders. It then launches four coroutines in the captured scope: three
 * each drive one Animatable, and one of these also gets scrollBugFreePosition. The last coroutine
 * receives the chart data, the dashboard state, the new index and the captured chart index. No Job
 * is kept or awaited.
 */
package app.chart;

import androidx.compose.runtime.FloatState;
import app.compose.scope.IntCallback;
import androidx.compose.animation.core.Animatable;
import app.heartrate.ChartDataWithAverage;
import app.heartrate.DashboardHeartRateState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChartUpdateAction implements Function2<Integer, Float, Unit> {
    public final int $chartIndex;
    public final ChartDataWithAverage $chartStore;
    public final DashboardHeartRateState.Available $chartType;
    public final Animatable $clickLoader;
    public final FloatState $headerContentAlpha;
    public final IntCallback $headerContentOpacity;
    public final Animatable $pageTooltipSummary;
    public final long $scrollBugFreePosition;
    public final Animatable $summaryLoader;
    public final CoroutineScope $this_LaunchedEffect;

    public ChartUpdateAction(CoroutineScope coroutineScope, IntCallback headerContentOpacity, FloatState headerContentAlpha, Animatable pageTooltipSummary, Animatable clickLoader, Animatable summaryLoader, long scrollBugFreePosition, ChartDataWithAverage chartStore, DashboardHeartRateState.Available chartType, int chartIndex) {
        this.$this_LaunchedEffect = coroutineScope;
        this.$headerContentOpacity = headerContentOpacity;
        this.$headerContentAlpha = headerContentAlpha;
        this.$pageTooltipSummary = pageTooltipSummary;
        this.$clickLoader = clickLoader;
        this.$summaryLoader = summaryLoader;
        this.$scrollBugFreePosition = scrollBugFreePosition;
        this.$chartStore = chartStore;
        this.$chartType = chartType;
        this.$chartIndex = chartIndex;
    }

    @Override
    public Unit invoke(Integer num, Float f) {
        // A null argument throws a NullPointerException on unboxing before any state is written.
        invoke(num.intValue(), f.floatValue());
        return Unit.INSTANCE;
    }

    /**
     * Both state writes happen on the calling thread before any coroutine is scheduled.
     */
    public final void invoke(int index, float offset) {
        this.$headerContentOpacity.setIntValue(index);
        this.$headerContentAlpha.setFloatValue(offset);
        HrvChartKt$ChartSection$1$3$1 tooltipSummaryAnimation = new HrvChartKt$ChartSection$1$3$1(this.$pageTooltipSummary, null);
        CoroutineScope coroutineScope = this.$this_LaunchedEffect;
        // Mask 3 leaves the context and start mode at their defaults.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, tooltipSummaryAnimation);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HrvChartKt$ChartSection$1$4$1(this.$clickLoader, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HrvChartKt$ChartSection$1$5$1(this.$summaryLoader, this.$scrollBugFreePosition, null));
        // The new index is passed by value alongside the chartIndex captured at construction, so
        // the effect gets both the freshly reported position and the fixed one.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HrvChartSelectionEffect(this.$chartStore, this.$chartType, index, this.$chartIndex, null));
    }
}
