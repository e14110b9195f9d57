/*
 * Captures a chart view state, content, three callbacks, labels, a modifier and the caller's
 * change flags, and composes them through DashboardChartKt.DashboardChartContent. Each invoke
 * supplies only the Composer.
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

public final class ChartPanelWithFlags implements Function2 {
    public final DashboardChartPagerViewState viewState;
    public final ComposableLambda content;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final ChatLabels labels;
    public final Function1 thirdCallback;
    public final Modifier modifier;
    /**
     * These flags come from the constructor's last argument and are re-sent on every invoke.
     */
    public final int changed;

    public ChartPanelWithFlags(DashboardChartPagerViewState dashboardChartPagerViewState, ComposableLambda composableLambda, Function1 function1, Function1 function12, ChatLabels chatLabels, Function1 function13, Modifier modifier, int i) {
        this.viewState = dashboardChartPagerViewState;
        this.content = composableLambda;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.labels = chatLabels;
        this.thirdCallback = function13;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, so changed 0 gives 1 and
        // changed 8 gives 9. The int handed to invoke is only unboxed.
        DashboardChartKt.DashboardChartContent(this.viewState, this.content, this.firstCallback, this.secondCallback, this.labels, this.thirdCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
