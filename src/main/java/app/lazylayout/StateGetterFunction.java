/*
 * Returns the source's maximum offset, read again on every call rather than captured once.
 */
package app.lazylayout;

import kotlin.jvm.functions.Function0;

public final class StateGetterFunction implements Function0 {
    public final HealthMetricsRepositoryImpl state;

    public StateGetterFunction(HealthMetricsRepositoryImpl source) {
        this.state = source;
    }

    @Override
    public final Object invoke() {
        return this.state.source.getMaxOffset();
    }
}
