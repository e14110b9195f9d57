/*
 * Supplies an Integer on demand, chosen by kind: either a pager's current page, or the day count
 * between a weight-change prediction's initial date and its goal date.
 */
package app.dashboard.chart;

import app.sync.ScreenContent;

import java.time.temporal.ChronoUnit;

import kotlin.jvm.functions.Function0;

import di.congrats.WeightChangePrediction;

public final class DayCountProvider implements Function0 {
    public final int kind;
    public final Object source;

    public DayCountProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads the current page, any other kind counts the days until the goal date
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((ScreenContent) this.source).getCurrentPage());
            default:
                WeightChangePrediction weightChangePrediction = (WeightChangePrediction) this.source;
                // The result is negative when the goal date comes first, and the long is cast to
                // int. For example, an initial date ten days before the goal gives 10, and the
                // reverse gives -10.
                return Integer.valueOf((int) ChronoUnit.DAYS.between(weightChangePrediction.initialDate, weightChangePrediction.goalReachDate));
        }
    }
}
