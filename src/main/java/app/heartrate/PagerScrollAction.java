/*
 * Two-argument callback for a pager move: given a page and a float offset, it records both in
 * shared snapshot state, then starts three coroutines in the captured scope, namely
 * ChartAlphaResetA on startOffset, ChartAlphaShowA on endOffset and HeartRateChartBarsEffect. The
 * state writes run synchronously before any launch, so the effects start with the new page and
 * offset already stored. The three coroutines are independent and none waits for another.
 */
package app.heartrate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PagerScrollAction implements Function2 {
    public final CoroutineScope scope;
    public final MutableIntState pager;
    public final MutableFloatState pagerState;
    public final Animatable startOffset;
    public final Animatable endOffset;
    public final ChartState chartState;
    public final DashboardHeartRateState.Available viewModel;
    public final int index;

    public PagerScrollAction(CoroutineScope scope, MutableIntState pager, MutableFloatState pagerState, Animatable startOffset, Animatable endOffset, ChartState chartState, DashboardHeartRateState.Available viewModel, int index) {
        this.scope = scope;
        this.pager = pager;
        this.pagerState = pagerState;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.chartState = chartState;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be an Integer then a Float; swapped or null arguments throw before
        // any state changes.
        int intValue = ((Integer) obj).intValue();
        float floatValue = ((Float) obj2).floatValue();
        pager.invoke(intValue);
        // Set before the launches, so every effect sees this offset already stored.
        pagerState.setValue(floatValue);
        ChartAlphaResetA chartAlphaResetA = new ChartAlphaResetA(startOffset, null);
        CoroutineScope coroutineScope = scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, chartAlphaResetA);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChartAlphaShowA(endOffset, null));
        // Gets both the new page and the captured index, e.g. moving to page 3 with index 1 passes
        // 3 and 1.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeartRateChartBarsEffect(chartState, viewModel, intValue, index, null));
        return Unit.INSTANCE;
    }
}
