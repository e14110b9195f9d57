/*
 * Returns the shared LoadingStub singleton on every invoke, so no new object is created.
 */
package app.today.soltebex;

import kotlin.jvm.functions.Function0;

public final class SharedUnitSupplier implements Function0 {
    public SharedUnitSupplier() {
    }

    @Override
    public final Object invoke() {
        return TodayItemState.LoadingStub.INSTANCE;
    }
}
