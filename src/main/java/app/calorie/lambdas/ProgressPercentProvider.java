package app.calorie.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ProgressPercentProvider implements Function0 {
    public final int consumed;
    /**
     * Despite its name, this field holds the constructor's limit argument and is the divisor.
     */
    public final int current;

    public ProgressPercentProvider(int consumed, int limit) {
        this.consumed = consumed;
        this.current = limit;
    }

    // Share of the limit in percent, kept between 0.1 and 100.
    @Override
    public final Object invoke() {
        // The division is done in float. For example, 500 of 2000 gives 25.0, 3000 of 2000 gives
        // 150 clamped to 100, and 0 consumed gives 0 raised to 0.1. A limit of 0 with positive
        // consumed gives Infinity, which is clamped to 100, while 0 of 0 gives NaN, which coerceIn
        // returns unchanged.
        return Float.valueOf(RangesKt.coerceIn((float) this.consumed / this.current * 100, (float) 0.1, 100.0f));
    }
}
