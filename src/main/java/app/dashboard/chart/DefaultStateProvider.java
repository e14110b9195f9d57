package app.dashboard.chart;

import kotlin.jvm.functions.Function0;

import app.compose.scope.Counter;

public final class DefaultStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new Counter(0);
    }
}
