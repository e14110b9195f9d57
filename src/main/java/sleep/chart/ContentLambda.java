/*
 * Recompose-scope callback for WeeklySleepScoreChart. It holds all six arguments of one chart call
 * plus its change flags and, given a Composer as the first argument, repeats the call unchanged;
 * the second argument is ignored.
 */
package sleep.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import geometry3.PackedOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sleep.dashboard.DashboardState;

public final class ContentLambda implements Function2 {
    public final DashboardState.Available available;
    public final int selectedIndex;
    public final boolean animate;
    public final PackedOffset offset;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;

    public ContentLambda(DashboardState.Available available, int i11, boolean z11, PackedOffset packedOffset, Modifier modifier, Function0 function0, int i12) {
        this.available = available;
        this.selectedIndex = i11;
        this.animate = z11;
        this.offset = packedOffset;
        this.modifier = modifier;
        this.onClick = function0;
        // i12 is the caller's change-flag word, kept so each replay starts from the same flags.
        this.changedFlags = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 forces the replay to run rather than skip; stored flags 6 become 7 before
        // updateChangedFlags.
        int i11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DashboardState.Available available = this.available;
        int i12 = this.selectedIndex;
        boolean z11 = this.animate;
        PackedOffset packedOffset = this.offset;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onClick;
        // Arguments keep the chart's parameter order, with the Composer and flags appended last.
        WeeklySleepScoreChartKt.WeeklySleepScoreChart(available, i12, z11, packedOffset, modifier, function0, composer, i11);
        return Unit.INSTANCE;
    }
}
