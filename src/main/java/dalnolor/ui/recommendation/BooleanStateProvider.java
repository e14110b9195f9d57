package dalnolor.ui.recommendation;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

/**
 * Each invoke creates a new mutable Boolean state, seeded with initialValue and using
 * ChartConfig.policy.
 */
public final class BooleanStateProvider implements Function0 {

    public final boolean initialValue;

    public BooleanStateProvider(boolean z12) {
        this.initialValue = z12;
    }

    @Override
    public final Object invoke() {
        return MutableStateFactory.create(Boolean.valueOf(this.initialValue), ChartConfig.policy);
    }
}
