/*
 * Recompose-scope callback that redraws one DayScoreLabel with the captured dashboard state,
 * weekly score data, index and modifier, using the Composer from its first argument and ignoring
 * the second.
 */
package sleep.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sleep.dashboard.DashboardState;
import sleep.dashboard.WeeklySleepScoreData;

/**
 * The constructor drops its last int, and invoke passes a fixed 1 to RecomposeScopeImplKt.updateChangedFlags rather than a captured
 * value.
 */
public final class SectionLambda implements Function2 {
    public final DashboardState.Available available;
    public final WeeklySleepScoreData weeklyData;
    public final int index;
    public final Modifier modifier;

    public SectionLambda(DashboardState.Available available, WeeklySleepScoreData weeklySleepScoreData, int i11, Modifier modifier2, int i12) {
        this.available = available;
        this.weeklyData = weeklySleepScoreData;
        // index is passed through as is, so any range rule belongs to DayScoreLabel.
        this.index = i11;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With the flags fixed, every replay forces the label to run instead of skipping.
        int i11 = RecomposeScopeImplKt.updateChangedFlags(1);
        WeeklySleepScoreChartKt.DayScoreLabel(this.available, this.weeklyData, this.index, this.modifier, composer, i11);
        return Unit.INSTANCE;
    }
}
