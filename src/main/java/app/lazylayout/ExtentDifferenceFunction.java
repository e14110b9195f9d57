/*
 * Returns the source's viewport size minus its padding as a boxed Float, read again on every call.
 */
package app.lazylayout;

import kotlin.jvm.functions.Function0;

public final class ExtentDifferenceFunction implements Function0 {
    public final HealthMetricsRepositoryImpl state;

    public ExtentDifferenceFunction(HealthMetricsRepositoryImpl source) {
        this.state = source;
    }

    @Override
    public final Object invoke() {
        HealthMetricsRepositoryImpl healthMetricsRepositoryImpl = this.state;
        // The subtraction happens before the float cast: a viewport of 1000 with padding 40 gives
        // 960.0.
        return Float.valueOf((float) (healthMetricsRepositoryImpl.source.getViewportSize() - healthMetricsRepositoryImpl.source.getPadding()));
    }
}
