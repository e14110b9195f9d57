/*
 * When invoked, starts three independent coroutines in the captured scope, one for each captured
 * Animatable. The last of them also receives scrollBugFreePosition. invoke returns right after
 * launching and keeps none of the Jobs, so the caller has no handle to cancel them one by one;
 * they end with the scope or on their own.
 */
package app.chart;

import androidx.compose.animation.core.Animatable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChartRefreshAction implements Function0<Unit> {
    public final Animatable $headerContentAlpha;
    public final Animatable $headerContentAlphaOut;
    public final Animatable $headerIndicatorOffset;
    public final long $scrollBugFreePosition;
    public final CoroutineScope $this_LaunchedEffect;

    public ChartRefreshAction(CoroutineScope coroutineScope, Animatable headerContentAlpha, Animatable headerContentAlphaOut, Animatable headerIndicatorOffset, long scrollBugFreePosition) {
        this.$this_LaunchedEffect = coroutineScope;
        this.$headerContentAlpha = headerContentAlpha;
        this.$headerContentAlphaOut = headerContentAlphaOut;
        this.$headerIndicatorOffset = headerIndicatorOffset;
        this.$scrollBugFreePosition = scrollBugFreePosition;
    }

    @Override
    public final Unit invoke() {
        HrvChartKt$ChartSection$1$7$1 fadeInAnimation = new HrvChartKt$ChartSection$1$7$1(this.$headerContentAlpha, null);
        CoroutineScope coroutineScope = this.$this_LaunchedEffect;
        // With CoroutineStart.DEFAULT each launch schedules its coroutine at once. The three are
        // not sequenced against each other, so no animation can rely on another having finished.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fadeInAnimation);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HrvChartKt$ChartSection$1$8$1(this.$headerContentAlphaOut, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HrvChartKt$ChartSection$1$9$1(this.$headerIndicatorOffset, this.$scrollBugFreePosition, null));
        return Unit.INSTANCE;
    }
}
