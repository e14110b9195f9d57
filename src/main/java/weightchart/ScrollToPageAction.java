/*
 * Callback taking an index and an offset. It reports the index, stores the offset, then starts
 * three coroutines in scope: one per chart animation and one that passes the index and chart data
 * to the view state. Both state updates happen before invoke returns, while the three coroutines
 * run afterwards and may overlap.
 */
package weightchart;

import app.compose.scope.FloatHolder;
import app.compose.scope.IntCallback;

import app.events.ChartAnimation;

import app.events3.WeightChartData;
import app.events3.WeightViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToPageAction implements Function2 {
    public final CoroutineScope scope;
    public final IntCallback indexCallback;
    public final FloatHolder offsetState;
    public final ChartAnimation firstAnimation;
    public final ChartAnimation secondAnimation;
    public final WeightViewState viewState;
    public final WeightChartData chartData;

    public ScrollToPageAction(CoroutineScope scope, IntCallback indexCallback, FloatHolder offsetState, ChartAnimation firstAnimation, ChartAnimation secondAnimation, WeightViewState viewState, WeightChartData chartData) {
        this.scope = scope;
        this.indexCallback = indexCallback;
        this.offsetState = offsetState;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.viewState = viewState;
        this.chartData = chartData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Integer and the second a Float; a null or other type
        // throws before any state changes.
        int intValue = (Integer) obj;
        float floatValue = (Float) obj2;
        // Index and offset are set synchronously, before any coroutine is launched.
        this.indexCallback.invoke(intValue);
        this.offsetState.setValue(floatValue);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightChartInitialZeroAnim(this.firstAnimation, null));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightChartInitialOneAnim(this.secondAnimation, null));
        // For invoke(3, 120f), indexCallback gets 3, offsetState holds 120f, and this coroutine
        // receives index 3 with chartData.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightChartCallbackAnim(this.viewState, intValue, this.chartData, null));
        return Unit.INSTANCE;
    }
}
