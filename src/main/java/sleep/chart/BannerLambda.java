/*
 * Recompose-scope callback that redraws SleepStagesChart with the captured stage data, modifier
 * and change flags, taking the Composer from its first argument and ignoring the second.
 */
package sleep.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sleep.dashboard.DailySleepStagesData;

public final class BannerLambda implements Function2 {
    public final DailySleepStagesData content;
    public final Modifier modifier;
    public final int flags;

    public BannerLambda(DailySleepStagesData dailySleepStagesData, Modifier modifier, int i11) {
        this.content = dailySleepStagesData;
        this.modifier = modifier;
        this.flags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in bit 1 marks the replay as forced, so the chart runs instead of skipping; stored
        // flags 4 reach updateChangedFlags as 5.
        int i11 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DailySleepStagesData dailySleepStagesData = this.content;
        Modifier modifier = this.modifier;
        SleepStagesChart.SleepStagesChart(dailySleepStagesData, modifier, composer, i11);
        return Unit.INSTANCE;
    }
}
