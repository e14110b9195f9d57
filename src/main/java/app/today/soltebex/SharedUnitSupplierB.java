/*
 * Returns the same shared LoadingStub singleton on each invoke, allocating nothing.
 */
package app.today.soltebex;

import kotlin.jvm.functions.Function0;

public final class SharedUnitSupplierB implements Function0 {
    public SharedUnitSupplierB() {
    }

    @Override
    public final Object invoke() {
        return TodayItemState.LoadingStub.INSTANCE;
    }
}
