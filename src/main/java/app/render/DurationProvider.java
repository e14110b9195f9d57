/*
 * Returns the state's current duration wrapped in a new PackedOffset, reading the field on each
 * call so later changes are reflected.
 */
package app.render;

import geometry3.PackedOffset;
import kotlin.jvm.functions.Function0;

public final class DurationProvider implements Function0 {

    public DurationProvider(HealthMetricsRepositoryImpl state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        HealthMetricsRepositoryImpl currentState = this.state;
        long duration = currentState.duration;
        return new PackedOffset(duration);
    }

    public final HealthMetricsRepositoryImpl state;

}
