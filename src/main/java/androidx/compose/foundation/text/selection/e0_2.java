/*
 * Supplies one of two values from a single Function0, chosen by the int given at construction:
 * case 0 returns the shared DispatcherSet, and any other value creates a new mutable state holding
 * false.
 */
package androidx.compose.foundation.text.selection;

import concurrency.DispatcherRegistry;
import dispatch.DispatcherSet;
import dispatch.SchedulerPool;
import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;

import kotlin.jvm.functions.Function0;

public final class e0_2 implements Function0 {
    public final int a;

    public e0_2(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                SchedulerPool scheduler = DispatcherRegistry.primary;
                return DispatcherSet.shared;
            default:
                // Each call builds a new state object, so a caller that wants one instance must
                // keep the first result.
                return MutableStateFactory.create(Boolean.FALSE, ChartConfig.DontBatch);
        }
    }
}
