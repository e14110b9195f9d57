package app.dashboard.chart;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke returns the boxed Integer 3.
 */
public final class ThreeValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        return 3;
    }
}
