/*
 * Each invoke returns the shared LoadingStub singleton rather than a new object.
 */
package app.today.soltebex;

import kotlin.jvm.functions.Function0;

public final class SharedUnitSupplierC implements Function0 {
    public SharedUnitSupplierC() {
    }

    @Override
    public final Object invoke() {
        return TodayItemState.LoadingStub.INSTANCE;
    }
}
