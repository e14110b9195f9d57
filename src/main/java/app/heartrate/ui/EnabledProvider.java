package app.heartrate.ui;

import kotlin.jvm.functions.Function0;

import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

/**
 * Each invoke() creates a new state from the flag fixed at construction and ChartConfig.DEFAULT.
 */
public final class EnabledProvider implements Function0 {
    public final boolean enabled;

    public EnabledProvider(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MutableStateFactory.create(enabled, ChartConfig.DEFAULT);
    }
}
