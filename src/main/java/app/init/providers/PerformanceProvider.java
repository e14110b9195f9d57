package app.init.providers;

import kotlin.jvm.functions.Function0;

import performance.PerformanceHolder;

public final class PerformanceProvider implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Calls getInstance on every invoke. Nothing is cached here.
        return PerformanceHolder.getInstance();
    }
}
