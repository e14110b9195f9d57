/*
 * Recomposes either TitleWithIcon or AverageSleepScoreCard from captured arguments. The
 * constructor used fixes id and what first and second hold. invoke ignores its Integer and passes
 * constant changed flags through updateChangedFlags.
 */
package app.recap.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import painter.Painter;

import sleep.chart.WeeklySleepScoreChartKt;

import sleep.dashboard.WeeklySleepScoreData;

/**
 * A lambda class that switches between two composables: one with a title and icon,
 * and another that displays the weekly sleep score data in a card format.
 */
public final class SwitchingComposableLambda2 implements Function2<Composer, Integer, Unit> {
    public final int id;
    public final Object first;
    public final Object second;
    public final Modifier modifier;

    /**
     * Sets id 0, with the title as first and the painter as second.
     */
    public SwitchingComposableLambda2(String title, Painter painter, Modifier modifier, int flags) {
        this.id = 0;
        this.first = title;
        this.second = painter;
        this.modifier = modifier;
    }

    /**
     * Sets id 1, with the weekly score data as first and the click callback as second.
     */
    public SwitchingComposableLambda2(WeeklySleepScoreData weeklySleepScoreData, Modifier modifier,
                                      Function0<Unit> onClick, int flags) {
        this.id = 1;
        this.first = weeklySleepScoreData;
        this.modifier = modifier;
        this.second = onClick;
    }


    @Override
    public Unit invoke(Composer composer, Integer integer) {
        switch(id) {
            case 0:
                // Uses the fixed value 65 as the changed flags for this branch.
                TitleWithIconKt.TitleWithIcon((String) first, (Painter) second, modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(65));
                break;
            default:
                // Here the modifier comes before the callback, while TitleWithIcon takes both data
                // values before its modifier. The changed flags in this branch are the fixed value
                // 1.
                WeeklySleepScoreChartKt.AverageSleepScoreCard((WeeklySleepScoreData) first, modifier,
                        (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
