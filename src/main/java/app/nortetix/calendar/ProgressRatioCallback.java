/*
 * Returns a Float ratio of two counts read from the held props.
 */
package app.nortetix.calendar;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ProgressRatioCallback implements Function0 {

    public final ProgramWorkoutsProps state;

    public ProgressRatioCallback(ProgramWorkoutsProps programWorkoutsProps) {
        this.state = programWorkoutsProps;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProgramWorkoutsProps props = this.state;
        // The numerator is cast to float first, so the division is floating point. For example, 3
        // over 4 gives 0.75, and a zero denominator gives Infinity or NaN rather than an
        // exception.
        return Float.valueOf((float) ((Number) props.getChatFactory()).intValue()
                / ((Number) props.getBandDebug()).intValue());
    }

}
