/*
 * Asks the stored HealthMetricsRepositoryImpl to relayout whenever invoked and returns Unit; the
 * state is fixed at construction.
 */
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RelayoutAction implements Function0 {

    public RelayoutAction(HealthMetricsRepositoryImpl state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        HealthMetricsRepositoryImpl currentState = this.state;
        currentState.relayout();
        return Unit.INSTANCE;
    }

    public final HealthMetricsRepositoryImpl state;

}
